/*
 * Static helpers shared across the app's screens: lookups from result names to status codes and
 * color resources, two tables that map a solution type id to a port, checks on whether this app's
 * process is in the foreground, sizing an expandable list to its content, edit-field input
 * filters, bounds for a monitoring rate in a chosen unit, and small checks on the connection
 * state. The only mutable state is the static dtsConfigEnabled flag. setDtsConfigEnabled writes
 * it, and every listener built by attachScrollListener reads it on each scroll, so changing it
 * affects listeners that are already attached.
 */
package core;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StatFs;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Every method is static, so callers use the class without creating an instance, and the two
 * filters are static nested classes that can be built on their own.
 */
public class AppUtils {
    /**
     * Maps a result name to an int code by exact, case-sensitive match, so "close_session" does
     * not match "CLOSE_SESSION". For example, "CLOSE_SESSION" returns 0xE958. A null result throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static int getStatusCode(String result)
    {
        // This fallback is returned for any name the switch does not list.
        int statusCode = 0xE9FF;

        switch (result) {
            case "VIEW_SESSION_HISTORY":
                statusCode = 0xEA10;
                break;
            case "FAULTCODE_LIST":
                statusCode = 0xE951;
                break;
            case "CLOSE_SESSION":
                statusCode = 0xE958;
                break;
            case "SOLUTION_LIST":
                statusCode = 0xE948;
                break;
            case "ACCESSIBILITY_CHECKLIST":
                statusCode = 0xE953;
                break;
            case "RepairUnsuccessful":
                statusCode = 0xE9E1;
                break;
            case "RepairSuccessfulWithParts":
                statusCode = 0x2295;
                break;
            case "RepairSuccessful":
                statusCode = 0xE9FD;
                break;
            case "RepairNotPerformed":
                statusCode = 0xE9E2;
                break;
            case "VerificationInSpec":
                statusCode = 0xF9FB;
                break;
            case "VerificationOutOfSpec":
                statusCode = 0xE9FC;
                break;
            case "VerificationNotPerformed":
                statusCode = 0xE9FE;
                break;
            case "SolutionViewed":
                statusCode = 0xF9FA;
                break;
        }
        return statusCode;
    }

    /**
     * Returns a color resource id, not a resolved ARGB value, so callers must resolve it through
     * the resources before painting. Names are matched exactly. Unlisted names such as
     * "CLOSE_SESSION" get white, and a null name throws as in getStatusCode.
     */
    public static int getStatusColor(String result)
    {
        int statusColor = R.color.color_white;

        switch (result)
        {
            case "RepairUnsuccessful":
                statusColor = R.color.color_red;
                break;
            // Both repair-success results share green.
            case "RepairSuccessfulWithParts":
            case "RepairSuccessful":
                statusColor = R.color.color_green;
                break;
            case "RepairNotPerformed":
                statusColor = R.color.color_dark_yellow;
                break;

            case "VerificationInSpec":
                statusColor = R.color.color_red;
                break;

            case "VerificationOutOfSpec":
                statusColor = R.color.color_green;
                break;

            case "VerificationNotPerformed":
                statusColor = R.color.color_dark_yellow;
                break;

            case "SolutionViewed":
                statusColor = R.color.color_green;
                break;
        }
        return statusColor;
    }

    /**
     * Puts a space before each non-null token and trims the whole string at the end, so null
     * entries are skipped without leaving double spaces. For example, ["a", null, "b"] builds " a
     * b" and returns "a b". The trim also removes leading spaces inside the first token and
     * trailing spaces inside the last one. An empty list gives an empty string, and a null list
     * throws.
     */
    public static String joinWithSpaces(List<String> tokens) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String segment : tokens) {
            if (segment != null) {
                stringBuilder.append(" ");
                stringBuilder.append(segment);
            }
        }
        return stringBuilder.toString().trim();
    }

    /**
     * Multiplies available blocks by block size in double and divides by 1024^3, so the result is
     * in binary gigabytes of the external storage root. For example, 1,000,000 blocks of 4096
     * bytes is 4,096,000,000 bytes, which returns about 3.81.
     */
    public static double getFreeStorageGb(){
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long availableBlocks = stat.getAvailableBlocks();
        long blockSize = stat.getBlockSize();
        double free = ((double)availableBlocks * (double)blockSize ) / (1024L * 1024L * 1024L);
        return free;
    }

    /**
     * True only for a non-null string of exactly eight characters that is not all zeros. Because
     * the length must be exactly 8, contains("00000000") matches only the all-zero string. The
     * characters are not checked to be digits, so "ABCD1234" passes.
     */
    public static boolean isValidEightDigitCode(String value) {
        return value != null && !value.equals("") && value.length() == 8 && !value.contains("00000000");
    }

    /**
     * Measures every group row, plus the child rows of the groups that will be expanded, and sets
     * the list's layout height to the total. indexToExclude names a group whose expansion state is
     * about to flip, so that group is counted as if toggled. Passing an index no group has, such
     * as -1, uses the current state for every group. The list must already have an adapter, or the
     * first getGroupCount call throws NullPointerException.
     */
    public static void setExpandableListHeight(ExpandableListView expandableListView, int indexToExclude) {
        ExpandableListAdapter listAdapter = expandableListView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at exactly the list's current width with unbounded height, so wrapped
        // text gets its full height. getWidth() is 0 before the list's first layout.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListView.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Passing null as convertView asks the adapter for a new view rather than handing it
            // one of the list's own rows to reuse.
            View groupItem = listAdapter.getGroupView(i, false, null, expandableListView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();

            // Count the children of expanded groups, with the group at the given index taken as toggled
            if (expandableListView.isGroupExpanded(i) && i != indexToExclude || !expandableListView.isGroupExpanded(i) && i == indexToExclude) {
                // For example, with group 2 expanded and indexToExclude 2, its children are
                // skipped. With group 3 collapsed and indexToExclude 3, its children are counted.
                // Each counted child adds its own height plus one divider.
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View childItem = listAdapter.getChildView(i, j, false, null, expandableListView);
                    childItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += childItem.getMeasuredHeight() + expandableListView.getDividerHeight();
                }
            }
        }

        // Get the layout parameters and adjust height
        ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
        // Adds one divider between each pair of groups. With zero groups this subtracts one
        // divider height, and the total then falls under 10, so the 200-pixel minimum below
        // applies.
        totalHeight += expandableListView.getDividerHeight() * (listAdapter.getGroupCount() - 1);

        // Apply a minimum height if the total height is less than 10 pixels
        layoutParams.height = totalHeight < 10 ? 200 : totalHeight;

        // Apply the updated layout parameters to the expandable list view
        expandableListView.setLayoutParams(layoutParams);
        // requestLayout asks for a new measure and layout pass so that the parent picks up the new
        // height.
        expandableListView.requestLayout();
    }


    /**
     * Accepts an edit only when the whole text it would produce parses to an int inside the two
     * inclusive bounds. The bounds may be given in either order, because isInRange sorts them.
     */
    public static class RangeInputFilter implements InputFilter {
        /**
         * The bounds are fixed at construction and never change afterwards.
         */
        private int min, max;

        public RangeInputFilter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Parses both bounds with Integer.parseInt, so non-numeric text throws
         * NumberFormatException here, while filter catches the same exception.
         */
        public RangeInputFilter(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the edit and returning "" drops it. The candidate is the
            // existing text with the inserted text in place of dstart..dend. Example with min 1 and
            // max 100: "5" typed after "1" parses to 15 and is kept, "150" is dropped. Empty, non-numeric
            // or beyond-int text throws NumberFormatException and is dropped.
            try {
                // Parse the existing text followed by the inserted text
                int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString());
                // The check runs on every keystroke against the whole candidate text. So with min
                // 10 and an empty field, typing "5" gives 5, which is below the range and is
                // refused. Deleting the only digit leaves text that fails to parse, so that
                // deletion is refused too.
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) { }
            return "";
        }

        /**
         * An inclusive test that sorts the bounds first. With a=100 and b=1 it checks 1 <= c <=
         * 100. With equal bounds, only that one value passes.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    /**
     * Keeps only letters, digits and whitespace from the inserted text. For example, "ab-1 c"
     * becomes "ab1 c". Character.isLetterOrDigit accepts any Unicode letter or digit, not only
     * ASCII. Each UTF-16 char is tested on its own, so the surrogate halves of a supplementary
     * character fail the test and are dropped.
     */
    public static class LetterDigitFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            StringBuilder filteredStringBuilder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char currentChar = source.charAt(i);
                if (Character.isLetterOrDigit(currentChar) || Character.isWhitespace(currentChar)) {
                    filteredStringBuilder.append(currentChar);
                }
            }
            String filteredString = filteredStringBuilder.toString();
            // Returning null when nothing was removed keeps the original inserted text with its
            // spans. Otherwise the shorter plain string replaces it.
            return filteredString.length() == end - start ? null : filteredString;
        }
    }

    /**
     * Maps a solution type id to a port by table lookup; ids in the same case group share a port.
     * The groups follow those of getPort(int, Boolean), with a different port per group and these
     * differences: ids that getPort sends to 59730 and ids in getPort's first group both land on
     * 59921 here, and 148, 239 to 242, 247 and 252 to 255 are not listed. For example, id 18 gives
     * 59923 and id 148 falls to the default.
     */
    public static int getAlternatePort(int solutionTypeId) {
        int port;
        switch (solutionTypeId) {
            case 46:
            case 48:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 15:
            case 0:
            case 1:
            case 17:
            case 78:
            case 89:
            case 57:
            case 70:
            case 63:
            case 164:
            case 165:
            case 166:
            case 167:
                // This is the same value the default case returns, so listing these ids here gives
                // the same result as leaving them out.
                port = 59921;
                break;
            case 41:
            case 44:
            case 61:
            case 81:
            case 82:
            case 85:
            case 86:
            case 87:
            case 163:
                port = 59922;
                break;

            case 24:
            case 29:
            case 34:
            case 37:
            case 39:
            case 43:
            case 65:
            case 128:
            case 162:
            case 174:
            case 175:
            case 182:
            case 183:
            case 190:
            case 191:
            case 198:
            case 199:
            case 206:
            case 207:
            case 208:
            case 232:
            case 248:
            case 249:
            case 250:
            case 251:
                port = 59927;
                break;

            case 26:
            case 30:
            case 31:
            case 52:
            case 53:
            case 73:
            case 168:
            case 169:
            case 176:
            case 177:
            case 184:
            case 185:
            case 192:
            case 193:
            case 200:
            case 201:
            case 235:
            case 243:
            case 244:
            case 245:
            case 246:
                port = 59915;
                break;
            case 27:
            case 32:
            case 33:
            case 35:
            case 56:
            case 66:
            case 71:
            case 72:
            case 161:
            case 171:
            case 172:
            case 179:
            case 180:
            case 187:
            case 188:
            case 195:
            case 196:
            case 203:
            case 204:
            case 231:
                port = 59919;
                break;
            case 2:
                port = 59928;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 45:
            case 80:
            case 170:
            case 178:
            case 186:
            case 194:
            case 202:
                port = 59918;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 59:
            case 60:
            case 67:
                port = 59926;
                break;
            case 7:
            case 16:
            case 36:
                port = 59924;
                break;
            case 8:
            case 9:
            case 10:
            case 20:
            case 21:
            case 22:
            case 47:
            case 51:
            case 62:
            case 64:
            case 173:
            case 181:
            case 189:
            case 197:
            case 205:
                port = 59911;
                break;
            case 18:
                port = 59923;
                break;
            case 19:
            case 23:
            case 25:
            case 28:
            case 38:
            case 40:
            case 42:
            case 49:
            case 50:
            case 54:
            case 55:
            case 58:
            case 68:
            case 69:
            case 74:
            case 75:
            case 76:
            case 77:
            case 79:
            case 83:
            case 84:
            case 88:
            case 228:
            case 229:
            case 230:
            case 233:
            case 234:
            case 236:
            case 237:
            case 238:
                port = 59931;
                break;
            case 159:
                port = 59925;
                break;
            // Unlisted ids, such as 148 or 239, get the same port as the first group.
            default:
                port = 59921;
        }
        return port;
    }

    /**
     * Passes true, so ids in the first group give 59648.
     */
    public static int getPort(int solutionTypeId)
    {
        return getPort(solutionTypeId, true);
    }


    /**
     * Maps a solution type id to a port. Only the first group reads ecuviewPort: true chooses
     * 59648 and false chooses 59694, while every other group ignores the flag. Unlisted ids
     * default to 59648 whatever the flag is, so an unlisted id with false does not get 59694. The
     * parameter is a boxed Boolean, so passing null throws NullPointerException, but only for ids
     * in the first group, where it is unboxed. For example, id 239 with false gives 59694, and id
     * 2 gives 59661.
     */
    public static int getPort(int solutionTypeId, Boolean ecuviewPort) {
        int port;
        switch (solutionTypeId) {
            case 15:
            case 0:
            case 1:
            case 17:
            case 78:
            case 89:
            case 57:
            case 70:
            case 63:
            case 164:
            case 165:
            case 166:
            case 167:
            case 239:
            case 240:
            case 241:
            case 242:
            case 247:
                if (ecuviewPort)
                    port = 59648;
                else
                port = 59694;
                break;
            case 46:
            case 48:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 252:
            case 253:
            case 254:
            case 255:
                port = 59730;
                break;
            case 41:
            case 44:
            case 61:
            case 81:
            case 82:
            case 85:
            case 86:
            case 87:
            case 163:
                port = 59656;
                break;

            case 24:
            case 29:
            case 34:
            case 37:
            case 39:
            case 43:
            case 65:
            case 128:
            case 148:
            case 162:
            case 174:
            case 175:
            case 182:
            case 183:
            case 190:
            case 191:
            case 198:
            case 199:
            case 206:
            case 207:
            case 208:
            case 232:
            case 248:
            case 249:
            case 250:
            case 251:
                port = 59732;
                break;

            case 26:
            case 30:
            case 31:
            case 52:
            case 53:
            case 73:
            case 168:
            case 169:
            case 176:
            case 177:
            case 184:
            case 185:
            case 192:
            case 193:
            case 200:
            case 201:
            case 235:
            case 243:
            case 244:
            case 245:
            case 246:
                port = 59722;
                break;
            case 27:
            case 32:
            case 33:
            case 35:
            case 56:
            case 66:
            case 71:
            case 72:
            case 161:
            case 171:
            case 172:
            case 179:
            case 180:
            case 187:
            case 188:
            case 195:
            case 196:
            case 203:
            case 204:
            case 231:
                port = 59655;
                break;
            case 2:
                port = 59661;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 45:
            case 80:
            case 170:
            case 178:
            case 186:
            case 194:
            case 202:
                port = 59651;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 59:
            case 60:
            case 67:
                port = 59649;
                break;
            case 7:
            case 16:
            case 36:
                port = 59653;
                break;
            case 8:
            case 9:
            case 10:
            case 20:
            case 21:
            case 22:
            case 47:
            case 51:
            case 62:
            case 64:
            case 173:
            case 181:
            case 189:
            case 197:
            case 205:
                port = 59652;
                break;
            case 18:
                port = 59657;
                break;
            case 19:
            case 23:
            case 25:
            case 28:
            case 38:
            case 40:
            case 42:
            case 49:
            case 50:
            case 54:
            case 55:
            case 58:
            case 68:
            case 69:
            case 74:
            case 75:
            case 76:
            case 77:
            case 79:
            case 83:
            case 84:
            case 88:
            case 228:
            case 229:
            case 230:
            case 233:
            case 234:
            case 236:
            case 237:
            case 238:
                port = 59654;
                break;
            case 159:
                port = 59726;
                break;
            // The default is the first group's value for ecuviewPort true.
            default:
                port = 59648;
        }
        return port;
    }

    /**
     * Returns true only when the first process that the ActivityManager reports as
     * IMPORTANCE_FOREGROUND has this app's process name, compared ignoring case. If no reported
     * process is in the foreground, the result is false.
     */
    public static Boolean isAppInForeground(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        Log.d("", "Checking if process: " + ctx.getApplicationInfo().processName + " is Foreground or Background");
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        boolean isFg = false;
        boolean foregroundFound = false;
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
            if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            } else {
                foregroundFound = true;
                // Only the first foreground process is checked
                if (ctx.getApplicationInfo().processName.equalsIgnoreCase(info.processName)) {
                    isFg = true;
                    Log.d("", "Process is Foreground");
                } else {
                    isFg = false;
                    Log.d("", "Process is Background");
                }
                break;
            }
        }
        // foregroundFound separates "no foreground process at all" from "another process is in
        // front", but only for logging; both cases return false.
        if (!foregroundFound) {
            Log.d("", "no process on foreground so setting " + ctx.getApplicationInfo().processName + " as background");
        }
        return isFg;
    }

    // When set, scrolling no longer toggles the refresh layout's enabled state
    public static boolean dtsConfigEnabled;
    /**
     * Writes the shared flag. Every listener from attachScrollListener checks it on its next
     * onScrolled call, so there is no need to reattach listeners.
     */
    public static void setDtsConfigEnabled(boolean enabled) {
        dtsConfigEnabled = enabled;
    }

    /**
     * Scans every reported process whose name matches this app's, ignoring case. The last matching
     * entry decides: the result is true unless that entry is IMPORTANCE_FOREGROUND. For example, a
     * foreground match followed by a non-foreground match returns true. A null list or no match
     * returns false, so the result is not always the negation of isAppInForeground.
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (context.getApplicationInfo().processName.equalsIgnoreCase(processInfo.processName)) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isInBackground = false;
                        // The continue skips the assignment below, so a foreground match sets
                        // false and keeps it unless a later match sets true.
                        continue;
                    }
                    isInBackground = true;
                }
            }
        }
        return isInBackground;
    }

    /**
     * Builds a RecyclerView.OnScrollListener tied to the given PullToRefreshLayout and passes it
     * to SolveRo on the RecyclerView. On each scroll it enables the refresh layout only when the
     * first attached child's top edge is at or below the list's top, unless dtsConfigEnabled is
     * set. When the scroll state settles, it calls PlaybackStateCompatCustomAction if
     * SetPduApiInstallPath returns 1 and the layout is refreshing.
     */
    public static void attachScrollListener(RecyclerView scrollView, final PullToRefreshLayout swipe){
        scrollView.SolveRo(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView,int dx,int dy){
                int topRowVerticalPosition;
                // With no children the position counts as 0, so an empty list keeps
                // pull-to-refresh enabled.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    topRowVerticalPosition =
                        recyclerView.getChildAt(0).getTop();
                } else {
                    topRowVerticalPosition = 0;
                }
                // Allow pull-to-refresh only while the list is scrolled to the top
                if (!dtsConfigEnabled) {
                    swipe.setEnabled(topRowVerticalPosition >= 0);
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is the idle state
                if(newState<=0){
                    // The test newState <= 0 also lets negative values through, while
                    // RecyclerView's own states are 0 for idle, 1 for dragging and 2 for settling.
                    try{
                        // Both the SetPduApiInstallPath result and isRefreshing must hold. Any
                        // exception from these calls is caught and discarded, so it does not
                        // propagate out of onScrollStateChanged.
                        if(recyclerView.SetPduApiInstallPath() == 1 && swipe.isRefreshing()){
                            recyclerView.PlaybackStateCompatCustomAction();
                        }
                    }catch(Exception ex){
                    }
                }

            }
        });
    }

    /**
     * Installs a callback that answers the refresh layout's scroll-up question from the given view
     * rather than from the child the layout passes in. canScrollVertically(-1) is true when
     * content is hidden above the view. A null view makes the callback always report false.
     */
    public static void setScrollUpCallback(PullToRefreshLayout swipe, final View scrollView){
        swipe.setOnChildScrollUpCallback(new PullToRefreshLayout.ChildScrollCallback() {
            @Override
            public boolean canChildScrollUp(PullToRefreshLayout parent, View child) {
                if (scrollView != null) {
                    return scrollView.canScrollVertically(-1);
                } else {
                    return false;
                }
            }
        });
    }

    // --- Unit conversion and time helper methods ---

    public static long getMinRateForUnit(String unit) {
        // The unit is compared, ignoring case, with each constant's toString(). The lowest rate is
        // 10 for milliseconds, 1 for seconds or minutes, and 10 for any other text. A null unit
        // throws NullPointerException.
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
            return 10;
        } else if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
            return 1;
        } else if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
            return 1;
        }
        return 10;
    }

    /**
     * Each upper bound is one hour in its unit: 3,600,000 ms, 3,600 s or 60 min. Unknown units get
     * the millisecond bound, matching the millisecond fallback in getMinRateForUnit.
     */
    public static long getMaxRateForUnit(String unit) {
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
            return 3600*1000;
        } else if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
            return 3600;
        } else if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
            return 60;
        }
        return 3600*1000;
    }

    /**
     * Uses >=, so a rate equal to the one-hour bound already counts: 3600 seconds gives true and
     * 3599 gives false. An unknown unit gives false.
     */
    public static boolean isRateAboveUpperBound(int rate, String unit) {
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString()) && rate >= 3600 * 1000) {
            return true;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString()) && rate >= 3600) {
            return true;
        }
        return unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString()) && rate >= 60;
    }

    /**
     * Uses <=, so any rate at or below the unit's minimum counts, including 0 and negative values.
     * For example, 5 ms gives true and 11 ms gives false. An unknown unit gives false.
     */
    public static boolean isRateAtMinimum(int rate, String unit) {
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString()) && rate <= 10) {
            return true;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString()) && rate <= 1) {
            return true;
        }
        return unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString()) && rate <= 1;
    }

    /**
     * Parses the text as a long and clamps it to 10..3600 without regard to any unit. For example,
     * "5" gives 10, "4000" gives 3600 and "42" gives 42. Non-numeric text throws
     * NumberFormatException, and the string can be parsed up to three times.
     */
    public static long parseClampedRate(String strNumber) {
        if (Long.parseLong(strNumber) >= 3600) {
            return 3600;
        }
        if (Long.parseLong(strNumber) <= 10) {
            return 10;
        }
        return Long.parseLong(strNumber);
    }

    /**
     * These two checks mark the same 3600 and 10 limits that parseClampedRate clamps to.
     */
    public static boolean isAtLeastHour(int seconds) { return seconds >= 3600; }

    public static boolean isAtMostTen(int seconds) { return seconds <= 10; }

    /**
     * Clamps a rate to its unit's bounds from getMinRateForUnit and getMaxRateForUnit, checking
     * the upper bounds first; the parameter is named seconds but is read in the given unit. For
     * example, 5000 s gives 3600, 0 min gives 1 and 5 ms gives 10. An unknown unit returns the
     * value unchanged, whereas getMinRateForUnit treats an unknown unit as milliseconds.
     */
    public static long clampMonitoringRate(int seconds, String unit) {
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString()) && seconds >= 3600*1000) {
            return 3600*1000;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString()) && seconds >= 3600) {
            return 3600;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString()) && seconds >= 60) {
            return 60;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString()) && seconds <= 10) {
            return 10;
        }
        if (unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString()) && seconds <= 1) {
            return 1;
        }
        return unit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString()) && seconds <= 1 ? 1 : seconds;
    }

    // No-op
    public static void clearGroup(Context context, ViewGroup container) {
    }

    // No-op
    public static void prepareGroup(Context context, ViewGroup container) {
    }

    // --- Misc string and collection utilities ---

    public static String joinWithComma(List<String> items) {
        // Returns null for a null list and an empty string for an empty list. The "first item"
        // test uses the builder's length, so leading empty strings add no comma: ["", "a"] gives
        // "a", not ",a". A null item is appended as the text "null".
        if (items == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String s : items) {
            if (sb.length() == 0) {
                sb.append(s);
            } else {
                sb.append(",").append(s);
            }
        }
        return sb.toString();
    }

    /**
     * Any failure gives 0, including null, non-numeric text and values beyond int range, so a
     * parsed "0" cannot be told apart from bad input.
     */
    public static int parseIntOrZero(String val) {
        int result = 0;
        try {
            result = Integer.parseInt(val);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    // --- Dialog utility ---

    public static void showAlert(String title, String message, String login, Context context) {
        // The neutral button is added only when login is non-null and non-empty, and clicking it
        // only dismisses the dialog. Without that button the dialog has none, and it closes only
        // by cancelling, which AlertDialog allows by default. The context must be able to host a
        // window, such as an Activity, for show() to succeed.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        if (login != null && !login.isEmpty()) {
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, login, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        alertDialog.show();
    }

    // --- Generic list finder ---

    public static <T extends SelectableItem> T findSelector(List<T> items, String token) {
        // Returns the first item whose isItem accepts the token. Returns null when the list is
        // null, empty or has no match.
        if (items == null) return null;
        for (T item : items) {
            if (item.isItem(token)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Matches code against codes, ignoring case, and returns the label at the same index from the
     * fixed order Minutes, Seconds, Milliseconds, so codes must be given in that order. For
     * example, with codes {"m","s","ms"}, "S" gives "Seconds". An unmatched code is returned
     * unchanged. If codes has more than three entries, a match past the third throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String mapUnitName(String code, String[] codes) {
        String[] labels = {"Minutes", "Seconds", "Milliseconds"};
        for (int i = 0; i < codes.length; i++) {
            if (code.equalsIgnoreCase(codes[i])) {
                return labels[i];
            }
        }
        return code;
    }

    /**
     * Each connection check compares the type's toString() with a constant's name, ignoring case.
     * A null state or a null connection type throws NullPointerException. The result is returned
     * boxed as a Boolean.
     */
    public static Boolean isUnknownConnection(GetCurrentState appState) {
        return appState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString()) ? true : false;
    }

    public static Boolean isCoreIIConnection(GetCurrentState appState) {
        return appState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString()) ? true : false;
    }

    /**
     * True only for a CSAR connection whose isModuleRomBoot() is true. isCsarNotRomBoot covers the
     * other CSAR case, and both are false for any other connection type.
     */
    public static Boolean isCsarRomBoot(GetCurrentState appState) {
        return appState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString()) &&
                appState.isModuleRomBoot();
    }

    public static Boolean isCsarNotRomBoot(GetCurrentState appState) {
        return appState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString()) &&
                !appState.isModuleRomBoot();
    }

    // --- Font utilities ---

    public static Typeface loadAppTypeface(Context context) {
        // Loads the font from the app's assets at the given path. A missing file makes
        // createFromAsset throw a RuntimeException.
        return Typeface.createFromAsset(context.getAssets(), "fonts/roboto.ttf");
    }

    /**
     * Replaces whatever typeface the view had, with the one built by loadAppTypeface.
     */
    public static void applyAppFont(Context context, TextView textView) {
        textView.setTypeface(loadAppTypeface(context));
    }
}
