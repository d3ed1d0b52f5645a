// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (its frame parser, which the
// decompiler put in the unnamed package as unnamed.MrdReadParser).
package unnamed;

import com.google.gson.Gson;
import com.manridy.sdk_mrd2019.read.MrdReadRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's parsers of the watch's frames, one a command, that MrdReadHandler picks by the command
 * byte. The stand-in decodes none of them: each leaves the request as it is (empty), as an unknown
 * command does. setBean and toJson put a value into the request as JSON.
 */
public class MrdReadParser {

    public boolean enabled;
    public List firstRecords;
    public List secondRecords;
    public List thirdRecords;
    public List fourthRecords;
    public List fifthRecords;
    public List sixthRecords;
    public List seventhRecords;
    public List eighthRecords;
    public List ninthRecords;

    /** The bean as the request's JSON. */
    public static void setBean(Object bean, MrdReadRequest request) {
        request.setJson(new Gson().toJson(bean));
    }

    /** A JSON object of the names and their values, in order. */
    public static String toJson(String[] names, Object[] values) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < names.length; i++) {
                json.put(names[i], values[i]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public void parseCommand15(int[] values, MrdReadRequest request) {
    }

    public void parseCommand82Type2(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand0(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand1(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand3(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand5(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand6(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand8(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand9(int[] values, MrdReadRequest request, boolean wrapped) {
    }

    public static void parseCommand10(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand12(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand13(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand16(int[] values, MrdReadRequest request, boolean wrapped) {
    }

    public static void parseCommand17(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand18(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand20(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand22(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand25(int[] values, MrdReadRequest request, boolean wrapped) {
    }

    public static void parseCommand26(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand27(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand34(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand35(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand41(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand46(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand53(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand54(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand60(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand64(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand66(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand69(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand70(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand80(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand81Type0(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand81Type1(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand81Type2(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand82Type1(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand85(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand87(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand93(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand96Type2(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand96Type4(int[] values, MrdReadRequest request) {
    }

    public static void parseCommand96Type6(int[] values, MrdReadRequest request) {
    }
}
