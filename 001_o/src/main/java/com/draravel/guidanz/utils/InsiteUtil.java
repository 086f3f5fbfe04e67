/*
 * Static helpers for an Android UI, with no fields and no shared state between calls. They map
 * numeric device family IDs and diagnostic status names to icon code points and colour resource
 * IDs, and they check whether this app's process is in the foreground using ActivityManager. They
 * also link a SwipeRefreshLayout to a scrolling view, keep monitor and fault refresh rates inside
 * fixed bounds for each unit, and apply a typeface loaded from assets to TextViews. The validate,
 * handle and min/max methods for refresh rates each write out the same bounds (10 ms to 3600000
 * ms, 1 s to 3600 s, 1 min to 60 min, and 10 to 3600 for faults), so a change to one bound has to
 * be made in all of them.
 */
package com.draravel.guidanz.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureContainer;

import java.util.List;

/**
 * Only static methods, so callers use it without making an instance.
 */
public class InsiteUtil
{

    /**
     * Passes isOnline as true, so IDs in the first group of getDeviceFamilyIcon get the default
     * icon and not their offline one.
     */
    public static int getDeviceIcon( int deviceFamilyId )
    {
        return getDeviceIcon( deviceFamilyId, true );
    }

    /* Return icon for the device family selected */
    public static int getDeviceIcon( int deviceFamilyId, Boolean isOnline )
    {
        // ID 159 is answered here, before the switch; getDeviceFamilyIcon has no case for 159 and
        // would return its default for it.
        if ( deviceFamilyId == 159 )
        {
            return 59726;
        }
        else
        {
            return getDeviceFamilyIcon( deviceFamilyId, isOnline );
        }
    }

    /**
     * Picks an icon code by ID group. IDs that are not listed fall to the default at the end. Only
     * the first group looks at isOnline; every other case ignores it.
     */
    private static int getDeviceFamilyIcon( int deviceFamilyId, Boolean isOnline )
    {
        // Returned both for online IDs in the first group and for any ID without a case, so those
        // two results look the same.
        int fontAwesomeDefaultIcon = 59648;
        switch ( deviceFamilyId )
        {
            case 0:
            case 1:
            case 15:
            case 17:
            case 57:
            case 63:
            case 70:
            case 78:
            case 89:
            case 164:
            case 165:
            case 166:
            case 167:
            case 239:
            case 240:
            case 241:
            case 242:
            case 247:
                // isOnline is a Boolean and is unboxed only here, so a null isOnline throws
                // NullPointerException for these IDs alone.
                return ( isOnline ) ? fontAwesomeDefaultIcon : 59694;

            case 2:
                return 59661;

            case 3:
            case 4:
            case 5:
            case 6:
            case 59:
            case 60:
            case 67:
                return 59649;

            case 7:
            case 16:
            case 36:
                return 59653;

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
                return 59652;

            case 11:
            case 12:
            case 13:
            case 14:
            case 45:
            case 80:
                return 59651;

            case 18:
                return 59657;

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
                return 59654;

            case 24:
            case 29:
            case 34:
            case 37:
            case 39:
            case 43:
            case 65:
            case 128:
                return 59732;

            case 26:
            case 30:
            case 31:
            case 52:
            case 53:
            case 73:
                return 59722;

            case 27:
            case 32:
            case 33:
            case 35:
            case 56:
            case 66:
            case 71:
            case 72:
                return 59655;

            case 41:
            case 44:
            case 61:
            case 81:
            case 82:
            case 85:
            case 86:
            case 87:
                return 59656;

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
                return 59730;

            // The 161 to 208 range uses the same icon values as the lower groups; for example 171
            // gives the same result as 27.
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
                return 59655;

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
                return 59732;

            case 163:
                return 59656;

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
                return 59722;

            case 170:
            case 178:
            case 186:
            case 194:
            case 202:
                return 59651;

            case 173:
            case 181:
            case 189:
            case 197:
            case 205:
                return 59652;

            case 228:
            case 229:
            case 230:
            case 233:
            case 234:
            case 236:
            case 237:
            case 238:
                return 59654;

            case 231:
                return 59655;

            case 232:
            case 248:
            case 249:
            case 250:
            case 251:
                return 59732;

            case 235:
            case 243:
            case 244:
            case 245:
            case 246:
                return 59722;

            // Shares its icon with the 46, 48 and 90 to 127 group above.
            case 252:
            case 253:
            case 254:
            case 255:
                return 59730;

            default:
                break;
        }
        return fontAwesomeDefaultIcon;
    }

    /**
     * Returns true only when the first foreground process in the system list has this app's
     * process name. The check ignores case.
     */
    public static Boolean getProcessState( Context context )
    {
        ActivityManager activityManager = ( ActivityManager ) context.getSystemService( Context.ACTIVITY_SERVICE );
        Log.d( "", "Checking if process: " + context.getApplicationInfo().processName
                + " is Foreground or Background" );

        Boolean noProcess = true;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // The loop stops at the first IMPORTANCE_FOREGROUND entry and returns from it. Foreground
        // entries later in the list are never checked.
        for ( ActivityManager.RunningAppProcessInfo info : processes )
        {
            if ( ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == info.importance )
            {
                noProcess = false;
                if ( context.getApplicationInfo().processName.equalsIgnoreCase( info.processName ) )
                {
                    Log.d( "", "Process is Foreground" );
                    return true;
                }
                else
                {
                    Log.d( "", "Process is Background" );
                    return false;
                }
            }
        }

        // Reached only when no process in the list was in the foreground. This exit and the one
        // after it both give false.
        if ( noProcess )
        {
            Log.d( "", "no process on foreground so setting " + context.getApplicationInfo().processName
                    + " as background" );
            return false;
        }

        return false;
    }

    /**
     * Unlike getProcessState, this looks only at entries whose name matches this app's process. It
     * answers false when the list is null or when no entry matches.
     */
    public static boolean isAppBackground( final Context context )
    {
        ActivityManager activityManager = ( ActivityManager ) context.getSystemService( Context.ACTIVITY_SERVICE );
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        boolean isBackground = false;
        if ( procInfos != null )
        {
            // The last matching process decides the result
            for ( final ActivityManager.RunningAppProcessInfo processInfo : procInfos )
            {
                if ( context.getApplicationInfo().processName.equalsIgnoreCase( processInfo.processName ) )
                {
                    if ( processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND )
                    {
                        isBackground = true;
                    }
                    else
                    {
                        isBackground = false;
                    }
                }
            }
        }
        return isBackground;
    }

    /**
     * Adds a scroll listener that turns pull to refresh on only while the list's first laid-out
     * child is at or below the top edge. It also stops a drag that is still active while a refresh
     * is running.
     */
    public static void swipeDownToRecylceView( final RecyclerView recyclerView, final SwipeRefreshLayout mySwipeRefreshLayout )
    {

        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy )
            {
                // An empty RecyclerView counts as top 0, so refresh stays enabled. A first child
                // scrolled partly off the top has a negative top, and refresh is then disabled.
                int topRowVerticalPosition =
                        ( recyclerView == null || recyclerView.getChildCount() == 0 ) ? 0 : recyclerView.getChildAt( 0 ).getTop();
                mySwipeRefreshLayout.setEnabled( topRowVerticalPosition >= 0 );
            }

            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState )
            {
                super.onScrollStateChanged( recyclerView, newState );
                // SCROLL_STATE_IDLE is 0, so this runs when the new state is idle. Any exception
                // from the check or from stopScroll is swallowed.
                if ( newState <= 0 )
                {
                    try
                    {
                        if ( recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                                && mySwipeRefreshLayout.isRefreshing() )
                        {
                            recyclerView.stopScroll();
                        }
                    }
                    catch ( Exception ignored )
                    {
                    }
                }
            }
        } );
    }

    /**
     * Replaces the layout's own check for whether its child can scroll up, so the given view
     * decides when the pull gesture may start.
     */
    public static void swipeDownToScrollView( final SwipeRefreshLayout mySwipeRefreshLayout, final View scrollView )
    {
        mySwipeRefreshLayout.setOnChildScrollUpCallback( new SwipeRefreshLayout.OnChildScrollUpCallback()
        {
            @Override
            public boolean canChildScrollUp( SwipeRefreshLayout parent, @Nullable View child )
            {

                // canScrollVertically(-1) is true while the content is not at its top, which
                // blocks the refresh gesture. A null view returns false, so the pull is always
                // allowed.
                if ( scrollView != null )
                {
                    return scrollView.canScrollVertically( -1 );
                }
                else
                {
                    return false;
                }
            }
        } );
    }

    /**
     * Clamps a rate to the range of its unit. The bounds are 10 to 3600000 for milliseconds, 1 to
     * 3600 for seconds and 1 to 60 for minutes. Upper bounds are checked first. An unknown unit
     * returns the rate unchanged. For example, 5000 in seconds gives 3600, 0 in milliseconds gives
     * 10, and 500 in milliseconds gives 500. timeUnit must not be null.
     */
    public static long validateMonitorRefreshRate( int refreshRate, String timeUnit )
    {
        if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() )
                && refreshRate >= 3600000L )
        {
            return 3600000L;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() )
                && refreshRate >= 3600L )
        {
            return 3600L;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() )
                && refreshRate >= 60L )
        {
            return 60L;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() )
                && refreshRate <= 10L )
        {
            return 10L;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() )
                && refreshRate <= 1L )
        {
            return 1L;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() )
                && refreshRate <= 1L )
        {
            return 1L;
        }
        else
        {
            return refreshRate;
        }
    }

    /**
     * Parses the string with Long.parseLong, so text that is not a number throws
     * NumberFormatException. It then clamps the value to 10..3600; for example "7" gives 10 and
     * "4000" gives 3600.
     */
    public static long validateFaultRefreshRate( String refreshRate )
    {
        if ( Long.parseLong( refreshRate ) >= 3600L )
        {
            return 3600L;
        }
        else if ( Long.parseLong( refreshRate ) <= 10L )
        {
            return 10L;
        }
        return Long.parseLong( refreshRate );
    }

    /**
     * True when the value is at or below the lowest rate for its unit. The bound itself counts, so
     * 10 ms or 1 s gives true. An unknown unit gives false.
     */
    public static boolean handleMinimumValueForMonitor( int selectedValue, String timeUnit )
    {

        if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() )
                && selectedValue <= 10L )
        {
            return true;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() )
                && selectedValue <= 1L )
        {
            return true;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() )
                && selectedValue <= 1L )
        {
            return true;
        }
        return false;
    }

    /**
     * Loads a new Typeface from the asset on every call. The asset path must exist, or
     * createFromAsset fails.
     */
    public static void setTextViewFont( Context context, TextView textView )
    {
        Typeface font = Typeface.createFromAsset( context.getAssets(), "fonts/ProximaNovaRg.otf" );
        textView.setTypeface( font );
    }

    public static Typeface getTextViewFont( Context context )
    {
        return Typeface.createFromAsset( context.getAssets(), "fonts/ProximaNovaRg.otf" );
    }

    /**
     * Walks the view tree depth first, with children in reverse index order. It applies the asset
     * typeface to every TextView, including subclasses, except those tagged CMIMobileIconTextView.
     * Each TextView loads its own Typeface through getTextViewFont.
     */
    public static void setAllTextView( Context context, ViewGroup parent )
    {

        for ( int i = parent.getChildCount() - 1; i >= 0; i-- )
        {
            final View child = parent.getChildAt( i );

            if ( child instanceof ViewGroup )
            {
                InsiteUtil.setAllTextView( context, ( ViewGroup ) child );

            }

            else if ( child instanceof TextView )
            {

                // Casts the tag to String, so a TextView carrying a tag of another type throws
                // ClassCastException.
                String tag =  child.getTag()==null?null:( ( String ) child.getTag() );
                if ( tag != null && ( tag.equals("CMIMobileIconTextView") ) )
                {
                    //a textview tagged CMIMobileIconTextView shows an icon
                    //skip setting the font, otherwise, the icon will not be displayed
                }
                else
                {
                    ( ( TextView ) child ).setTypeface( getTextViewFont( context ) );
                }
            }
        }
    }

    /**
     * Unlike setAllTextView, this only sets the bold asset typeface on direct children. It does
     * not go into nested ViewGroups and does not skip tagged icon TextViews.
     */
    public static void setAllTextViewBold( Context context, ViewGroup parent )
    {

        for ( int i = parent.getChildCount() - 1; i >= 0; i-- )
        {
            final View child = parent.getChildAt( i );

            if ( child instanceof TextView )
            {
                ( ( TextView ) child ).setTypeface( getTextViewFont( context ), Typeface.BOLD );
            }
        }
    }

    /**
     * True when the value is at or above the highest rate for its unit, with the bound itself
     * counting: 3600000 ms, 3600 s or 60 min. An unknown unit gives false.
     */
    public static boolean handleMaximumValueForMonitor( int selectedValue, String timeUnit )
    {

        if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() )
                && selectedValue >= 3600000L )
        {
            return true;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() )
                && selectedValue >= 3600L )
        {
            return true;
        }
        else if ( timeUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() )
                && selectedValue >= 60L )
        {
            return true;
        }
        return false;
    }

    /**
     * Gives the lower bound used in validateMonitorRefreshRate. An unknown unit gets 10, the same
     * as milliseconds.
     */
    public static long getMinMonitorRateForUnit( String monitorRateUnit )
    {
        long minMonitorRate = 10L;

        if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() ) )
        {
            minMonitorRate = 10L;
        }
        else if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() ) )
        {
            minMonitorRate = 1L;
        }
        else if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() ) )
        {
            minMonitorRate = 1L;
        }
        return minMonitorRate;
    }

    /**
     * Maps a localised unit name to its English name by position. strings must list the same units
     * in the order Minutes, Seconds, Milliseconds. A match past index 2 would throw
     * ArrayIndexOutOfBoundsException. For example, with {"Minuten","Sekunden","Millisekunden"} the
     * input "sekunden" returns "Seconds".
     */
    public static String getEnglishMonitorRateUnitForCurrentLanguage( String monitorRateUnit, String[] strings )
    {
        String[] enStrings = { "Minutes", "Seconds", "Milliseconds" };

        for ( int i = 0; i < strings.length; i++ )
        {
            if ( monitorRateUnit.equalsIgnoreCase( strings[i] ) )
            {
                return enStrings[i];
            }
        }
        // No match: return the unit unchanged
        return monitorRateUnit;
    }

    /**
     * Gives the upper bound used in validateMonitorRefreshRate. An unknown unit gets 3600000, the
     * same as milliseconds.
     */
    public static long getMaxMonitorRateForUnit( String monitorRateUnit )
    {
        long maxMonitorRate = 3600000L;

        if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MILLISECONDS.toString() ) )
        {
            maxMonitorRate = 3600000L;
        }
        else if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.SECONDS.toString() ) )
        {
            maxMonitorRate = 3600L;
        }
        else if ( monitorRateUnit.equalsIgnoreCase( Constant.MonitoringRateUnitConstant.MINUTES.toString() ) )
        {
            maxMonitorRate = 60L;
        }
        return maxMonitorRate;
    }

    /**
     * Returns 0 for null, text that is not a number or an int out of range, so a real "0" cannot
     * be told apart from a failed parse.
     */
    public static int parseInt( String value )
    {
        try
        {
            return Integer.parseInt( value );
        }
        catch ( Exception ignored )
        {
            return 0;
        }
    }

    /**
     * Joins the IDs with commas and no spaces; for example ["3","7","9"] gives "3,7,9". A null
     * list gives null and an empty list gives "". A null element is appended as "null".
     */
    public static String getParameterIds( List<String> parameterIds )
    {
        if ( parameterIds == null )
        {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for ( String parameterId : parameterIds )
        {
            // A comma is added only when the builder is empty before the append. So a leading
            // empty string takes no comma: ["", "a"] gives "a".
            if ( builder.length() == 0 )
            {
                builder.append( parameterId );
            }
            else
            {
                builder.append( "," ).append( parameterId );
            }
        }

        return builder.toString();
    }

    /**
     * Returns the first element whose isItem accepts itemId. A null list or no match gives null.
     */
    public static <T extends IFeatureContainer> T findInArrayList( List<T> list, String itemId )
    {
        if ( list == null )
        {
            return null;
        }

        for ( T container : list )
        {
            if ( container.isItem( itemId ) )
            {
                return container;
            }
        }

        return null;
    }

    /**
     * Sets the list's height to the total of all its rows, as if group `group` had flipped its
     * expanded state. This lets a caller size the list before the expand or collapse takes effect.
     * A group index that does not exist, such as -1, toggles nothing. The list must already have
     * an adapter and a width, because rows are measured at exactly that width with unbounded
     * height.
     */
    public static void setListViewHeight( ExpandableListView listView, int group )
    {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // getWidth is only known after the list has been laid out, so the measured heights depend
        // on calling this after layout.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec( listView.getWidth(), View.MeasureSpec.EXACTLY );

        for ( int i = 0; i < listAdapter.getGroupCount(); i++ )
        {
            View groupItem = listAdapter.getGroupView( i, false, null, listView );
            groupItem.measure( desiredWidth, View.MeasureSpec.UNSPECIFIED );

            totalHeight += groupItem.getMeasuredHeight();

            // Add children height for expanded groups, with the given group's state toggled
            if ( ( listView.isGroupExpanded( i ) && i != group )
                    || ( !listView.isGroupExpanded( i ) && i == group ) )
            {
                for ( int j = 0; j < listAdapter.getChildrenCount( i ); j++ )
                {
                    View listItem = listAdapter.getChildView( i, j, false, null, listView );
                    listItem.measure( desiredWidth, View.MeasureSpec.UNSPECIFIED );

                    totalHeight += listItem.getMeasuredHeight() + listView.getDividerHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups. For example, 3 collapsed groups of 50 px
        // with 2 px dividers give 150 + 2×2 = 154; expanding group 1 with two 40 px children adds
        // 2×(40+2) = 84, for 238.
        totalHeight += listView.getDividerHeight() * ( listAdapter.getGroupCount() - 1 );
        // Fall back to 200 when the measured height is below 10
        params.height = totalHeight < 10 ? 200 : totalHeight;
        listView.setLayoutParams( params );
        listView.requestLayout();
    }

    /**
     * True only for a string of exactly 8 characters that is not "00000000". At that length,
     * containing eight zeros means being equal to them. For example, "1234ABCD" is valid, while
     * null, "" and "123" are not.
     */
    public static boolean isValidESN(String deviceESN) {
        if((deviceESN!=null) && !deviceESN.equals("")) {
            if (deviceESN.length() == 8)
                if(!deviceESN.contains("00000000"))
                    return true;

        }
        return false;
    }

    /**
     * Gives the free space on external storage in units of 1024³ bytes. For example, 1,000,000
     * available blocks of 4096 bytes is 4,096,000,000 bytes, which gives about 3.81.
     */
    public static double checkFreeDeviceSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long avaBlocks, blockSize;
        double availableSize;

        avaBlocks = stat.getAvailableBlocks();
        blockSize = stat.getBlockSize();
        // The multiplication is done in long before widening to double, so the byte count is exact
        // as long as it fits in a long.
        availableSize = (avaBlocks * blockSize);
        return availableSize / (1024 * 1024 * 1024);   //sizeInGB
    }

    /**
     * Joins the non-null entries with single spaces; for example ["A", null, "B"] gives "A B". An
     * empty list gives "", and a null list throws NullPointerException.
     */
    public static String arrayListToPlainString(List<String> esnList){
        String esnString="";
        for(String esn : esnList){
            if(esn!=null){
                esnString=esnString+" "+esn;
            }
        }
        // trim removes the leading space added before the first entry. It also strips any
        // whitespace at the outer ends of the first and last entries.
        return esnString.trim();
    }

    // Return icon for the DiagnosticStatus selected
    public static int getDSIcon(String dsName) {
        // A switch on a String throws NullPointerException when dsName is null. Names without a
        // case get the same code as SolutionNotViewed.
        switch(dsName) {
            case "SolutionNotViewed": return 0xe9ff;
            case "SolutionViewed": return 0xf9fa;
            case "VerificationInSpec": return 0xf9fb;
            case "VerificationOutOfSpec": return 0xe9fc;
            case "RepairSuccessful": return  0xe9fd;
            case "RepairSuccessfulWithParts":return 0x2295;
            case "RepairUnsuccessful":return 0xe9e1;
            case "RepairNotPerformed": return 0xe9e2;
            case "VerificationNotPerformed": return 0xe9fe;
            case "ACCESSIBILITY_CHECKLIST":return 0xe953;
            case "SOLUTION_LIST" : return 0xe948;
            case "FAULTCODE_LIST" : return 0xe951;
            case "CLOSE_SESSION" : return 0xe958;
            case "VIEW_SESSION_HISTORY" : return 0xea10;
            default:        return 0xe9ff;
        }
    }

    /**
     * Returns a colour resource ID, not a colour value, so callers must resolve it through
     * Resources. Names without a case get color_white, and dsName must not be null.
     */
    public static int getDSIconColor(String dsName) {
        switch (dsName) {
            case "SolutionNotViewed":
                return R.color.color_white;
            case "SolutionViewed":
                return R.color.color_green;
            case "VerificationInSpec":
                return R.color.color_red;
            case "VerificationOutOfSpec":
                return R.color.color_green;
            case "RepairSuccessful":
                return R.color.color_green;
            case "RepairSuccessfulWithParts":
                return R.color.color_green;
            case "RepairUnsuccessful":
                return R.color.color_red;
            case "RepairNotPerformed":
                return R.color.color_dark_yellow;
            case "VerificationNotPerformed":
                return R.color.color_dark_yellow;
            case "ACCESSIBILITY_CHECKLIST":
                return R.color.color_white;
            case "SOLUTION_LIST":
                return R.color.color_white;
            case "FAULTCODE_LIST":
                return R.color.color_white;
            case "CLOSE_SESSION":
                return R.color.color_white;
            case "VIEW_SESSION_HISTORY":
                return R.color.color_white;
            default:
                return R.color.color_white;
        }
    }

    /**
     * Uses the same ID groups as getDeviceIcon, and each group maps to one code here. There are
     * two differences: there is no online or offline split, and the 46, 48, 90 to 127 and 252 to
     * 255 group has no case, so it shares the default with the first group of getDeviceFamilyIcon.
     */
    public static int getWritingProgressIcon( int deviceFamilyID )
    {

        switch ( deviceFamilyID )
        {
            case 159:
                return 59925;

            case 2:
                return 59928;

            case 3:
            case 4:
            case 5:
            case 6:
            case 59:
            case 60:
            case 67:
                return 59926;

            case 7:
            case 16:
            case 36:
                return 59924;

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
                return 59911;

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
                return 59918;

            case 18:
                return 59923;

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
                return 59931;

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
                return 59927;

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
                return 59915;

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
                return 59919;

            case 41:
            case 44:
            case 61:
            case 81:
            case 82:
            case 85:
            case 86:
            case 87:
            case 163:
                return 59922;

            // Covers unlisted IDs, including 0, 1 and the other IDs that getDeviceFamilyIcon sends
            // to its default or offline icon.
            default:
                return 59921;
        }

    }

    /**
     * Uses the 3600 upper bound of validateFaultRefreshRate; the bound itself counts.
     */
    public static boolean handleMaximumValueForFaults( int selectedValue )
    {

        if ( selectedValue >= 3600L )
        {
            return true;
        }
        return false;
    }

    /**
     * Uses the 10 lower bound of validateFaultRefreshRate; 10 itself gives true.
     */
    public static boolean handleMinimumValueForFaults( int selectedValue )
    {

        if ( selectedValue <= 10L )
        {
            return true;
        }
        return false;
    }
}
