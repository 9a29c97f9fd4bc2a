/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): turns a reply's
 * text into a new service entity, or null when the text does not parse.
 */
package com.bx.frame.parser;

public class Parser {

    private static final Parser SINGLETON = new Parser();

    public static Parser getSingleton() {
        return SINGLETON;
    }

    public <T extends ServiceBaseEntity> T getParserServiceEntity(Class<T> cls, String text) {
        try {
            T entity = cls.newInstance();
            return entity.parserJson(text) ? entity : null;
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
