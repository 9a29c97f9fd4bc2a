/*
 * Stand-in for the credit_service server, which can't be had here: a small working replacement on
 * https://127.0.0.1:8082, with the key in the keystore named by javax.net.ssl.keyStore (the build
 * makes it; see the pom). It reads the form field bxjson, dispatches on its action and answers
 * JSON with status, message and results. Its starting data is credit_service.json beside this file.
 * Start: mvn -q compile exec:java (see the README).
 */
package com.bx.credit_service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CreditServiceServer implements HttpHandler {
    private static final int PAGE_SIZE = 10;
    private final JSONArray records;
    private final Map<String, List<JSONObject>> feedback = new HashMap<>();
    private long orderCount;

    CreditServiceServer(JSONObject data) throws JSONException {
        records = data.getJSONArray("records");
        JSONObject stored = data.getJSONObject("feedback");
        for (Iterator<String> codes = stored.keys(); codes.hasNext(); ) {
            String code = codes.next();
            JSONArray items = stored.getJSONArray(code);
            for (int i = 0; i < items.length(); i++) {
                feedbackOf(code).add(items.getJSONObject(i));
            }
        }
    }

    public static HttpServer start(int port) throws IOException, JSONException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/credit_service/",
                new CreditServiceServer(new JSONObject(read(CreditServiceServer.class.getResourceAsStream("credit_service.json")))));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(8082);
        System.out.println("credit_service stand-in listening on https://127.0.0.1:8082/credit_service/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String bxjson = "";
        for (String pair : read(exchange.getRequestBody()).split("&")) {
            if (pair.startsWith("bxjson=")) {
                bxjson = URLDecoder.decode(pair.substring("bxjson=".length()), "UTF-8");
            }
        }
        byte[] body;
        try {
            body = answer(new JSONObject(bxjson)).toString().getBytes("UTF-8");
        } catch (JSONException e) {
            body = ("{\"status\":\"4000000\",\"message\":\"bxjson is not JSON\"}").getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    synchronized JSONObject answer(JSONObject request) throws JSONException {
        String action = request.optString("action");
        String done = action.length() > 6 ? action.substring(action.length() - 6) : action;
        boolean known = action.equals("1003001") || action.equals("1001006")
                || action.equals("1001005") || action.equals("1002002");
        if (!known) {
            return reply("4" + done, "未知的请求：" + action, null);
        }
        String authCode = request.optString("authCode");
        if (authCode.isEmpty()) {
            return reply("3100002", "请先登录", null);
        }
        if (action.equals("1003001")) {
            String name = request.optString("searchname");
            JSONArray found = new JSONArray();
            for (int i = 0; i < records.length(); i++) {
                if (records.getJSONObject(i).optString("name").contains(name)) {
                    found.put(records.getJSONObject(i));
                }
            }
            return reply("2" + done, found.length() > 0 ? "查询成功" : "没有查询到相关记录", found);
        }
        if (action.equals("1001006")) {
            String content = request.optString("content");
            if (content.isEmpty()) {
                return reply("4" + done, "反馈内容不能为空", null);
            }
            JSONObject item = new JSONObject();
            item.put("addtiime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            item.put("state", "未处理");
            item.put("content", content);
            item.put("replaycontent", "");
            feedbackOf(authCode).add(0, item);
            return reply("2" + done, "反馈成功", null);
        }
        if (action.equals("1001005")) {
            int page = request.optInt("pages", 1);
            List<JSONObject> items = feedbackOf(authCode);
            JSONArray results = new JSONArray();
            for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(items.size(), page * PAGE_SIZE); i++) {
                results.put(items.get(i));
            }
            return reply("2" + done, "查询成功", results);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.optString("paymoney"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return reply("4" + done, "充值金额无效：" + request.optString("paymoney"), null);
        }
        String orderid = "BX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++orderCount);
        JSONObject reply = reply("2" + done, "下单成功",
                "out_trade_no=" + orderid + "&total_amount=" + amount.setScale(2, BigDecimal.ROUND_HALF_UP) + "&subject=服务充值");
        reply.put("orderid", orderid);
        return reply;
    }

    private List<JSONObject> feedbackOf(String authCode) {
        if (!feedback.containsKey(authCode)) {
            feedback.put(authCode, new ArrayList<JSONObject>());
        }
        return feedback.get(authCode);
    }

    private static JSONObject reply(String status, String message, Object results) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("results", results == null ? "" : results);
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
