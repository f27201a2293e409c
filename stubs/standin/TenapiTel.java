// Stand-in for tenapi.cn/tel/?tel= (PhoneAttributionActivity): the province/city and carrier of a mobile number, JSON
// {"tel","local","duan","type","yys","bz"}. The real service holds the national number-segment database; this one
// takes the carrier from the 3-digit prefix and the place from a small table of 7-digit segments ("未知" when the
// segment is not in it). A value that is not an 11-digit number starting with 1 answers 400.
package standin;

import java.util.HashMap;
import java.util.Map;

final class TenapiTel {
    private static final Map<String, String> CARRIERS = new HashMap<>();
    private static final Map<String, String> SEGMENTS = new HashMap<>();

    static {
        for (String p : "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188 198".split(" ")) {
            CARRIERS.put(p, "中国移动");
        }
        for (String p : "130 131 132 145 155 156 166 175 176 185 186".split(" ")) {
            CARRIERS.put(p, "中国联通");
        }
        for (String p : "133 149 153 173 177 180 181 189 199".split(" ")) {
            CARRIERS.put(p, "中国电信");
        }
        SEGMENTS.put("1380013", "北京 北京");
        SEGMENTS.put("1390210", "上海 上海");
        SEGMENTS.put("1860755", "广东 深圳");
        SEGMENTS.put("1330571", "浙江 杭州");
        SEGMENTS.put("1592800", "四川 成都");
    }

    private TenapiTel() {
    }

    static void install() {
        StandInServers.route("tenapi.cn", "/tel", exchange -> {
            String tel = Query.param(exchange, "tel").trim();
            if (!tel.matches("1\\d{10}")) {
                StandInServers.replyText(exchange, 400, "号码格式错误");
                return;
            }
            String carrier = CARRIERS.getOrDefault(tel.substring(0, 3), "未知运营商");
            String place = SEGMENTS.getOrDefault(tel.substring(0, 7), "未知");
            Query.replyJson(exchange, "{\"tel\":" + Query.json(tel) + ",\"local\":" + Query.json(place)
                    + ",\"duan\":" + Query.json(tel.substring(0, 7)) + ",\"type\":" + Query.json(carrier.replace("中国", "") + "卡")
                    + ",\"yys\":" + Query.json(carrier) + ",\"bz\":" + Query.json("号段 " + tel.substring(0, 3) + " 属于" + carrier) + "}");
        });
    }
}
