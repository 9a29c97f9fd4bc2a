/*
 * Checks the request and reply entities against the wire format. A request's form body is
 * "bxjson=" followed by URL-encoded JSON with the action code and fields. A reply parses into
 * status, message and results. The tests also pin down how the parser handles mixed-case keys,
 * null fields, non-array results and a body that is not JSON.
 */
package com.bx.bx_promise.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.entity.changeInfo.MifPersonalInfoClient;
import com.bx.bx_promise.entity.changeInfo.MifPersonalInfoService;
import com.bx.bx_promise.entity.creditInfo.CreditInfo;
import com.bx.bx_promise.entity.creditInfo.GetCreditCodeListService;
import com.bx.bx_promise.entity.pay.wx.WxpayClientEntity;
import com.bx.bx_promise.entity.pay.wx.WxpayEntity;
import com.bx.bx_promise.entity.pay.wx.WxpayServiceEntity;

import org.json.JSONObject;
import org.junit.Test;

import java.net.URLDecoder;

public class EntitiesTest extends AppTest {

    /**
     * Fails with the whole body as the message unless it starts with bxjson=; otherwise
     * URL-decodes the rest as UTF-8 and parses it as one JSON object.
     */
    private static JSONObject bxjson(String form) throws Exception {
        assertTrue(form, form.startsWith("bxjson="));
        return new JSONObject(URLDecoder.decode(form.substring("bxjson=".length()), "UTF-8"));
    }

    @Test
    public void personalInfoChangeWritesItsBxjsonAndReadsItsReply() throws Exception {
        MifPersonalInfoClient client = new MifPersonalInfoClient();
        client.setAuthCode("abc");
        client.setMifData("{\"phone\":\"13800000000\"}");
        JSONObject sent = bxjson(client.getHttpParams().toFormBody());
        assertEquals("1001004", sent.getString("action"));
        // dataflag is sent as the number 1, not as a string.
        assertEquals(1, sent.getInt("dataflag"));
        assertEquals("abc", sent.getString("authCode"));
        // mifData travels as a string that holds JSON, not as a nested object.
        assertEquals("{\"phone\":\"13800000000\"}", sent.getString("mifData"));

        MifPersonalInfoService service = new MifPersonalInfoService();
        // The reply's "Status" key has a capital S and is still read; a results object comes back
        // as its JSON text.
        assertTrue(service.parserJson("{\"Status\":\"2001004\",\"message\":\"修改成功\",\"results\":{\"phone\":\"1\"}}"));
        assertEquals("2001004", service.getStatus());
        assertEquals("修改成功", service.getMessage());
        assertEquals("{\"phone\":\"1\"}", service.getResults());
    }

    @Test
    public void wechatOrderWritesItsBxjsonAndReadsTheNestedOrder() throws Exception {
        WxpayClientEntity client = new WxpayClientEntity();
        client.setAuthCode("abc");
        client.setPaymoney("9.9");
        client.setIpaddress("10.0.0.2");
        JSONObject sent = bxjson(client.getHttpParams().toFormBody());
        assertEquals("1002001", sent.getString("action"));
        assertEquals("9.9", sent.getString("paymoney"));
        assertEquals("10.0.0.2", sent.getString("ipaddress"));

        WxpayServiceEntity service = new WxpayServiceEntity();
        // The nested results object becomes a WxpayEntity; its seven fields are compared in one
        // joined string.
        assertTrue(service.parserJson("{\"status\":\"2002001\",\"results\":{\"orderid\":\"o1\",\"appid\":\"a\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}}"));
        WxpayEntity order = service.getResults();
        assertEquals("o1|a|p|pp|n|1700000000|s", order.getOrderid() + "|" + order.getAppid() + "|" + order.getPartnerid()
                + "|" + order.getPrepayid() + "|" + order.getNoncestr() + "|" + order.getTimestamp() + "|" + order.getSign());
    }

    @Test
    public void creditRecordsKeepTheirNestedCasesAndIgnoreANonArray() {
        GetCreditCodeListService service = new GetCreditCodeListService();
        assertTrue(service.parserJson("{\"status\":\"2003001\",\"results\":[{\"name\":\"甲\",\"caseinfo\":"
                + "[{\"caseno\":\"1\"},{\"CaseNo\":\"2\",\"court\":null}]},{\"name\":\"乙\",\"caseinfo\":\"none\"}]}"));
        CreditInfo first = service.getResults().get(0);
        assertEquals(2, first.getCaseInfo().size());
        assertEquals("2", first.getCaseInfo().get(1).getCaseno());
        // A JSON null court is read as "", not as the text "null".
        assertEquals("", first.getCaseInfo().get(1).getCourt());
        // A non-array caseinfo gives an empty case list instead of an error.
        assertEquals(0, service.getResults().get(1).getCaseInfo().size());

        GetCreditCodeListService notAList = new GetCreditCodeListService();
        assertTrue(notAList.parserJson("{\"status\":\"2003001\",\"results\":\"\"}"));
        // A non-array results likewise gives an empty list, and parsing still reports success.
        assertEquals(0, notAList.getResults().size());
    }

    @Test
    public void aReplyThatDoesNotParseLeavesTheFailureStatus() {
        GetCreditCodeListService service = new GetCreditCodeListService();
        // A body that isn't JSON makes parserJson return false and leaves the entity's preset
        // failure status and message.
        assertFalse(service.parserJson("<html>502 Bad Gateway</html>"));
        assertEquals("4003001", service.getStatus());
        assertEquals("查询失败", service.getMessage());
    }
}
