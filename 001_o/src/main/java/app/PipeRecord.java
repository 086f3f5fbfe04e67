/*
 * Converts between a record and the text form "id|type|key|source|label|timestamp", optionally
 * followed by ":extra". parse splits off the extra part at the first colon and then splits the
 * rest on pipes; toString writes only the six fields, so the extra part is lost on a round trip.
 */
package app;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PipeRecord {
    
    public int id;
    
    public int type;
    
    public String key;
    
    public String source;
    
    public String label;
    
    public long timestamp;
    
    public String extra;
    
    public static PipeRecord parse(String str) {
        // The split is made at the first colon, so a colon inside any field would cut the fields
        // short there and move the rest into extra.
        int pos = str.indexOf(':');
        String extra = "";
        if (-1 != pos) {
            int src = 0;
            String str2 = str.substring(src, pos);
            
            // This always holds for an index found in the string, so a colon at the very end
            // simply gives an empty extra.
            if (pos < str.length()) {
                int src2 = pos + 1;
                extra = str.substring(src2);
            }
            
            str = str2;
        }
        
        String src3 = str;
        String target3 = "|";
        // Quoting makes the pipe a literal separator rather than the regex alternation operator.
        String regex = Pattern.quote(target3);
        String[] parts = TextUtils.split(src3, regex);
        // 06 is an octal literal equal to 6; fewer than six fields throws, and any fields after
        // the sixth are ignored.
        if (parts.length < 06) {
            throw new IllegalArgumentException("Wrong number of fields.");
        } else {
            PipeRecord record = new PipeRecord();
            record.extra = extra;
            // Non-numeric id, type or timestamp fields make these calls throw
            // NumberFormatException.
            record.id = Integer.parseInt(parts[0]);
            record.type =  Integer.parseInt(parts[1]);
            record.key = parts[2];
            record.source = parts[3];
            record.label = parts[4];
            record.timestamp = Long.parseLong(parts[05]);
            return record;
        }
    }
     
    @Override
    public String toString() {
        String delim = "|";
        // The six fields are boxed into an array in parse order so they can be joined with pipes.
        Object[] targetArray = new Object[06];
        int param3 = id;
        int param5 = type;
        String param7 = key;
        String param9 = source;
        String param0xB = label;
        long param0xC = timestamp;
        Integer local13 = param3;
        Integer local14 = param5;
        Long local16 = param0xC;
        targetArray[0] = local13;
        targetArray[1] = local14;
        targetArray[2] = param7;
        targetArray[3] = param9;
        targetArray[04] = param0xB;
        targetArray[05] = local16;
        return TextUtils.join(delim, targetArray);
    }
}
