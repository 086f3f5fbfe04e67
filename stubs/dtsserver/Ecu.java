package dtsserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Part of the stand-in of the diagnostic server (see DtsServer): the control unit behind a logical
 * link. It answers request messages with response messages as a UDS control unit does, from the
 * identifiers and the fault memory its logicalLink element in DemoProject.xml gives it:
 * 0x22 reads an identifier, 0x19 0x02 reports the trouble codes matching a status mask, 0x14
 * clears the fault memory (all of it, or one code). Anything else gets a negative response.
 */
final class Ecu {

    private final Map<Integer, byte[]> data = new HashMap<>();
    /** the fault memory: {code, status} */
    private final List<int[]> dtcs = new ArrayList<>();

    Ecu(Element link) {
        NodeList d = link.getElementsByTagName("data");
        for (int i = 0; i < d.getLength(); i++) {
            Element e = (Element) d.item(i);
            data.put(Integer.decode(e.getAttribute("id")), e.getAttribute("value").getBytes(StandardCharsets.US_ASCII));
        }
        NodeList t = link.getElementsByTagName("dtc");
        for (int i = 0; i < t.getLength(); i++) {
            Element e = (Element) t.item(i);
            dtcs.add(new int[] {Integer.decode(e.getAttribute("code")), Integer.decode(e.getAttribute("status"))});
        }
    }

    synchronized byte[] answer(byte[] request) {
        int sid = request[0] & 0xFF;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(sid + 0x40);
        switch (sid) {
            case 0x22: {
                // Only one identifier fits a request here, while UDS lets a 0x22 request name
                // several and answers them all in one response.
                if (request.length != 3) return negative(sid, 0x13);
                byte[] value = data.get((int) number(request, 1, 2));
                if (value == null) return negative(sid, 0x31);
                out.write(request, 1, 2);
                out.write(value, 0, value.length);
                break;
            }
            case 0x19: {
                if (request.length != 3) return negative(sid, 0x13);
                if (request[1] != 0x02) return negative(sid, 0x12);
                out.write(0x02);
                // The availability mask is fixed at 0xFF here, while a UDS control unit reports
                // the status bits it actually supports.
                out.write(0xFF);
                for (int[] dtc : dtcs) {
                    if ((dtc[1] & request[2]) == 0) continue;
                    out.write(dtc[0] >> 16);
                    out.write(dtc[0] >> 8);
                    out.write(dtc[0]);
                    out.write(dtc[1]);
                }
                break;
            }
            case 0x14: {
                if (request.length != 4) return negative(sid, 0x13);
                long group = number(request, 1, 3);
                // Any three-byte value is taken as a group, and one that matches no stored code
                // clears nothing; a UDS control unit answers a group it does not support with the
                // negative code 0x31.
                dtcs.removeIf(dtc -> group == 0xFFFFFF || dtc[0] == group);
                break;
            }
            default:
                return negative(sid, 0x11);
        }
        return out.toByteArray();
    }

    static long number(byte[] b, int offset, int length) {
        long v = 0;
        for (int i = offset; i < offset + length; i++) v = (v << 8) | (b[i] & 0xFF);
        return v;
    }

    private static byte[] negative(int sid, int code) {
        return new byte[] {0x7F, (byte) sid, (byte) code};
    }
}
