/*
 * Holds fixed int resource identifiers as compile-time constants, with one nested holder class per
 * resource type. The Index class pairs two three-element identifier arrays with constants giving
 * each identifier's position in its array. The only values built at run time are those two arrays,
 * which Index's static initializer fills once when that class is first initialized. The outer
 * class and every holder have a private constructor, so they serve only as namespaces for static
 * fields.
 */
package o;

// Resource identifiers grouped by resource type.
public final class DtsResources {
    /**
     * Never instantiated, because every member is static; each nested holder below follows the
     * same pattern.
     */
    private DtsResources() {
    }

    /**
     * Each of these six values reappears as a literal, not as a reference, in one of the two Index
     * arrays, so a change here must be copied there by hand.
     */
    public static final class Attr {
        public static final int attr_008e = 2130968718;
        public static final int attr_0066 = 2130968678;
        public static final int attr_00a5 = 2130968741;
        public static final int attr_0160 = 2130968928;
        public static final int attr_015f = 2130968927;
        public static final int attr_0205 = 2130969093;

        private Attr() {
        }
    }

    public static final class Color {
        public static final int color_004d = 2131099725;
        public static final int color_004b = 2131099723;
        public static final int color_004f = 2131099727;
        public static final int color_004c = 2131099724;
        public static final int color_004e = 2131099726;
        public static final int color_0050 = 2131099728;
        public static final int color_0051 = 2131099729;
        public static final int color_0052 = 2131099730;
        public static final int color_0054 = 2131099732;
        public static final int color_0053 = 2131099731;
        public static final int color_0055 = 2131099733;

        private Color() {
        }
    }

    public static final class Id {
        public static final int id_006e = 2131230830;
        public static final int id_007a = 2131230842;
        public static final int id_007b = 2131230843;
        public static final int id_007e = 2131230846;
        public static final int id_0080 = 2131230848;
        public static final int id_007d = 2131230845;
        public static final int id_008b = 2131230859;
        public static final int id_0071 = 2131230833;
        public static final int id_0070 = 2131230832;
        public static final int id_0072 = 2131230834;
        public static final int id_006f = 2131230831;
        public static final int id_0074 = 2131230836;
        public static final int id_0077 = 2131230839;
        public static final int id_0076 = 2131230838;
        public static final int id_0075 = 2131230837;
        public static final int id_0073 = 2131230835;
        public static final int id_0078 = 2131230840;
        public static final int id_0079 = 2131230841;
        public static final int id_007c = 2131230844;
        public static final int id_007f = 2131230847;
        public static final int id_008c = 2131230860;

        private Id() {
        }
    }

    public static final class Layout {
        public static final int layout_0174 = 2131362164;
        public static final int layout_02b3 = 2131362483;
        public static final int layout_006a = 2131361898;
        public static final int layout_007d = 2131361917;
        public static final int layout_0069 = 2131361897;
        public static final int layout_0eec = 2131365612;
        public static final int layout_08aa = 2131364010;
        public static final int layout_0729 = 2131363625;
        public static final int layout_079f = 2131363743;

        private Layout() {
        }
    }

    /**
     * Inside DtsResources this nested class shadows java.lang.String, so code added here that
     * needs text must write java.lang.String in full.
     */
    public static final class String {
        public static final int string_0048 = 2131886152;
        public static final int string_0052 = 2131886162;
        public static final int string_0051 = 2131886161;
        public static final int string_0054 = 2131886164;
        public static final int string_0055 = 2131886165;
        public static final int string_0047 = 2131886151;
        public static final int string_0045 = 2131886149;
        public static final int string_0046 = 2131886150;
        public static final int string_0044 = 2131886148;
        public static final int string_004d = 2131886157;
        public static final int string_004b = 2131886155;
        public static final int string_0049 = 2131886153;
        public static final int string_004e = 2131886158;
        public static final int string_004a = 2131886154;
        public static final int string_004f = 2131886159;
        public static final int string_0053 = 2131886163;
        public static final int string_0050 = 2131886160;

        private String() {
        }
    }

    // Attribute arrays and the positions of their entries.
    public static final class Index {
        /**
         * Names follow attrs_X_attr_Y, the slot of attribute Y's identifier inside array attrs_X;
         * for example attrs_008e_attr_015f is 1 because attrs_008e[1] holds 2130968927, the value
         * of Attr.attr_015f.
         */
        public static final int attrs_008e_attr_008e = 0;
        public static final int attrs_008e_attr_015f = 1;
        public static final int attrs_008e_attr_0160 = 2;
        /**
         * Same scheme for attrs_0066: slot 2 holds 2130969093, equal to Attr.attr_0205, hence
         * attrs_0066_attr_0205 is 2.
         */
        public static final int attrs_0066_attr_0066 = 0;
        public static final int attrs_0066_attr_00a5 = 1;
        public static final int attrs_0066_attr_0205 = 2;
        /**
         * Both arrays list their identifiers in ascending numeric order. An array's contents and
         * its position constants must change together, or a position constant will point at a
         * different identifier.
         */
        public static final int[] attrs_008e;
        public static final int[] attrs_0066;

        static {
            // These literals equal Attr.attr_008e, Attr.attr_015f and Attr.attr_0160, in that
            // order, matching the positions 0, 1 and 2 declared above.
            int[] firstAttrs = new int[3];
            firstAttrs[0] = 2130968718;
            firstAttrs[1] = 2130968927;
            firstAttrs[2] = 2130968928;
            attrs_008e = firstAttrs;
            // These literals equal Attr.attr_0066, Attr.attr_00a5 and Attr.attr_0205, matching the
            // attrs_0066 positions 0, 1 and 2.
            int[] secondAttrs = new int[3];
            secondAttrs[0] = 2130968678;
            secondAttrs[1] = 2130968741;
            secondAttrs[2] = 2130969093;
            attrs_0066 = secondAttrs;
        }

        private Index() {
        }
    }
}
