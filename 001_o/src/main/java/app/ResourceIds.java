/*
 * Keeps resource ids as int constants, with one nested class per resource type and a styleable
 * class that groups attribute ids into arrays. No method here reads or changes any field. The
 * groups connect through styleable. Each array lists app attribute ids (package byte 0x7f) or
 * platform ones (package byte 0x01). Each index constant is a slot in one of those arrays, so a
 * value read back from a styled-attribute lookup is found by position rather than by id.
 */
package app;

// Resource identifiers of a bundled library, grouped by resource type.
// Resource ids; each field is named after its numeric value.
public final class ResourceIds {
    /**
     * Holds constants only and cannot be instantiated. Each nested class follows the same pattern.
     *
     * Only static constants live here. Static final int fields with constant values are inlined
     * into the code that reads them at compile time, so changing a value needs those callers
     * rebuilt too.
     */
    private ResourceIds() {
    }

    /**
     * Every value follows the packed Android resource id layout 0xPPTTEEEE: package byte, type
     * byte, entry index. The value must match the compiled resource table, or lookups will hit the
     * wrong resource or none.
     *
     * The hex in each name equals the value, e.g. 0x7f040258 = 2130969176. Fields are not in
     * numeric order, so look them up by name and not by position.
     */
    public static final class attr {
        /**
         * Short names spell only the entry index on top of the attr base 0x7f040000, which is
         * 2130968576; so attr_00f8 = 2130968576 + 0xf8 (248) = 2130968824. Each of these twelve
         * short-named ids appears in a styleable attrSet array: attr_0030 in attrSet5, attr_00f6
         * to attr_00fb in attrSet7, and attr_00f4, attr_00fd to attr_00ff and attr_0297 in
         * attrSet10.
         */
        public static final int attr_00f8 = 2130968824;
        public static final int attr_0030 = 2130968624;
        public static final int attr_00f4 = 2130968820;
        public static final int attr_00f6 = 2130968822;
        public static final int attr_00f7 = 2130968823;
        public static final int attr_00fa = 2130968826;
        public static final int attr_00fd = 2130968829;
        public static final int attr_00fb = 2130968827;
        public static final int attr_00f9 = 2130968825;
        public static final int attr_00fe = 2130968830;
        public static final int attr_00ff = 2130968831;
        public static final int attr_0297 = 2130969239;

        private attr() {
        }

        /**
         * Long names spell the whole id and share the short names' type space. These 51 ids are
         * exactly the 50 entries of styleable.StyledAttrs plus the single entry of
         * styleable.CustomAttrs (attr_7f0401fb), so a change here needs the matching array entry
         * changed too.
         */
        public static final int attr_7f040258 = 2130969176;
        public static final int attr_7f040259 = 2130969177;
        public static final int attr_7f04027f = 2130969215;
        public static final int attr_7f04025a = 2130969178;
        public static final int attr_7f04027d = 2130969213;
        public static final int attr_7f04027e = 2130969214;
        public static final int attr_7f04003d = 2130968637;
        public static final int attr_7f04006d = 2130968685;
        public static final int attr_7f0400a8 = 2130968744;
        public static final int attr_7f0400c3 = 2130968771;
        public static final int attr_7f0400c5 = 2130968773;
        public static final int attr_7f0400c2 = 2130968770;
        public static final int attr_7f0400c4 = 2130968772;
        public static final int attr_7f0401c0 = 2130969024;
        public static final int attr_7f04003c = 2130968636;
        public static final int attr_7f040043 = 2130968643;
        public static final int attr_7f04003a = 2130968634;
        public static final int attr_7f04003b = 2130968635;
        public static final int attr_7f04006b = 2130968683;
        public static final int attr_7f040044 = 2130968644;
        public static final int attr_7f040046 = 2130968646;
        public static final int attr_7f040045 = 2130968645;
        public static final int attr_7f04006c = 2130968684;
        public static final int attr_7f04006e = 2130968686;
        public static final int attr_7f0400a9 = 2130968745;
        public static final int attr_7f0400bf = 2130968767;
        public static final int attr_7f0401cc = 2130969036;
        public static final int attr_7f0401cd = 2130969037;
        public static final int attr_7f0401d0 = 2130969040;
        public static final int attr_7f0401cf = 2130969039;
        public static final int attr_7f0401fe = 2130969086;
        public static final int attr_7f0401ce = 2130969038;
        public static final int attr_7f0401fb = 2130969083;
        public static final int attr_7f0401fd = 2130969085;
        public static final int attr_7f0401d1 = 2130969041;
        public static final int attr_7f040203 = 2130969091;
        public static final int attr_7f040201 = 2130969089;
        public static final int attr_7f040204 = 2130969092;
        public static final int attr_7f040202 = 2130969090;
        public static final int attr_7f0401fc = 2130969084;
        public static final int attr_7f0401c2 = 2130969026;
        public static final int attr_7f0400c7 = 2130968775;
        public static final int attr_7f04019b = 2130968987;
        public static final int attr_7f0401ad = 2130969005;
        public static final int attr_7f0401ae = 2130969006;
        public static final int attr_7f0400c8 = 2130968776;
        public static final int attr_7f0401aa = 2130969002;
        public static final int attr_7f0401bf = 2130969023;
        public static final int attr_7f04028c = 2130969228;
        public static final int attr_7f0401b0 = 2130969008;
        public static final int attr_7f0401c1 = 2130969025;
    }

    /**
     * Color ids use type byte 0x06, whose base 0x7f060000 is 2131099648; color_010e = 2131099648 +
     * 0x10e (270) = 2131099918.
     */
    public static final class color {
        public static final int color_010e = 2131099918;
        public static final int color_00f1 = 2131099889;
        public static final int color_0110 = 2131099920;
        public static final int color_00f2 = 2131099890;

        private color() {
        }
    }

    /**
     * Dimension ids use type byte 0x07 with base 2131165184; dimen_0057 = 2131165184 + 87 =
     * 2131165271.
     */
    public static final class dimen {
        /**
         * The short-named dimensions form two gapless runs of entries: 0x054 to 0x05a (seven ids)
         * and 0x14d to 0x15b (fifteen ids).
         */
        public static final int dimen_0057 = 2131165271;
        public static final int dimen_0153 = 2131165523;
        public static final int dimen_0151 = 2131165521;
        public static final int dimen_0157 = 2131165527;
        public static final int dimen_0155 = 2131165525;
        public static final int dimen_0158 = 2131165528;
        public static final int dimen_0159 = 2131165529;
        public static final int dimen_0054 = 2131165268;
        public static final int dimen_0058 = 2131165272;
        public static final int dimen_0056 = 2131165270;
        public static final int dimen_0055 = 2131165269;
        public static final int dimen_014e = 2131165518;
        public static final int dimen_005a = 2131165274;
        public static final int dimen_014f = 2131165519;
        public static final int dimen_014d = 2131165517;
        public static final int dimen_0059 = 2131165273;
        public static final int dimen_0154 = 2131165524;
        public static final int dimen_0150 = 2131165520;
        public static final int dimen_0152 = 2131165522;
        public static final int dimen_0156 = 2131165526;
        public static final int dimen_015b = 2131165531;
        public static final int dimen_015a = 2131165530;

        private dimen() {
        }

        /**
         * The long-named dimensions are eight consecutive entries, 0x0fb through 0x102, so their
         * values run from 2131165435 to 2131165442 with no gaps.
         */
        public static final int dimen_7f0700fb = 2131165435;
        public static final int dimen_7f0700fe = 2131165438;
        public static final int dimen_7f0700fd = 2131165437;
        public static final int dimen_7f0700ff = 2131165439;
        public static final int dimen_7f0700fc = 2131165436;
        public static final int dimen_7f070102 = 2131165442;
        public static final int dimen_7f070101 = 2131165441;
        public static final int dimen_7f070100 = 2131165440;
    }

    /**
     * Drawable ids use type byte 0x08 with base 2131230720; drawable_016f = 2131230720 + 0x16f
     * (367) = 2131231087.
     */
    public static final class drawable {
        public static final int drawable_0170 = 2131231088;
        public static final int drawable_017b = 2131231099;
        public static final int drawable_0173 = 2131231091;
        public static final int drawable_016f = 2131231087;
        public static final int drawable_0172 = 2131231090;
        public static final int drawable_0171 = 2131231089;
        public static final int drawable_0176 = 2131231094;
        public static final int drawable_0175 = 2131231093;
        public static final int drawable_0179 = 2131231097;
        public static final int drawable_0174 = 2131231092;
        public static final int drawable_0178 = 2131231096;
        public static final int drawable_017a = 2131231098;

        private drawable() {
        }

        /**
         * These 25 long-named drawables cover every entry from 0x187 to 0x19f exactly once, with
         * values 2131231111 to 2131231135.
         */
        public static final int drawable_7f080188 = 2131231112;
        public static final int drawable_7f080191 = 2131231121;
        public static final int drawable_7f080195 = 2131231125;
        public static final int drawable_7f080198 = 2131231128;
        public static final int drawable_7f080197 = 2131231127;
        public static final int drawable_7f08019a = 2131231130;
        public static final int drawable_7f080199 = 2131231129;
        public static final int drawable_7f080187 = 2131231111;
        public static final int drawable_7f080189 = 2131231113;
        public static final int drawable_7f08018b = 2131231115;
        public static final int drawable_7f08018a = 2131231114;
        public static final int drawable_7f08018e = 2131231118;
        public static final int drawable_7f08018d = 2131231117;
        public static final int drawable_7f080190 = 2131231120;
        public static final int drawable_7f08018c = 2131231116;
        public static final int drawable_7f08018f = 2131231119;
        public static final int drawable_7f080193 = 2131231123;
        public static final int drawable_7f080192 = 2131231122;
        public static final int drawable_7f080194 = 2131231124;
        public static final int drawable_7f080196 = 2131231126;
        public static final int drawable_7f08019f = 2131231135;
        public static final int drawable_7f08019c = 2131231132;
        public static final int drawable_7f08019b = 2131231131;
        public static final int drawable_7f08019d = 2131231133;
        public static final int drawable_7f08019e = 2131231134;
    }

    /**
     * View ids use type byte 0x0a with base 2131361792; id_0061 = 2131361792 + 97 = 2131361889.
     */
    public static final class id {
        public static final int id_0061 = 2131361889;
        public static final int id_072b = 2131363627;
        public static final int id_072a = 2131363626;
        public static final int id_07a4 = 2131363748;
        public static final int id_07a0 = 2131363744;
        public static final int id_07a2 = 2131363746;
        public static final int id_07a3 = 2131363747;
        public static final int id_08e0 = 2131364064;
        public static final int id_0058 = 2131361880;
        public static final int id_005a = 2131361882;
        public static final int id_005b = 2131361883;
        public static final int id_0062 = 2131361890;
        public static final int id_008a = 2131361930;
        public static final int id_02a7 = 2131362471;
        public static final int id_0152 = 2131362130;
        public static final int id_023f = 2131362367;
        public static final int id_007a = 2131361914;
        public static final int id_03e3 = 2131362787;
        public static final int id_047e = 2131362942;
        public static final int id_02b1 = 2131362481;
        public static final int id_0923 = 2131364131;
        public static final int id_0809 = 2131363849;
        public static final int id_08d8 = 2131364056;
        public static final int id_08d9 = 2131364057;
        public static final int id_08da = 2131364058;
        public static final int id_080a = 2131363850;
        public static final int id_08df = 2131364063;
        public static final int id_0926 = 2131364134;

        private id() {
        }

        /**
         * Long-named ids lie in the same 0x7f0a type space as the short ones. For example,
         * id_7f0a0080 = 2131361792 + 128 = 2131361920, which falls between id_007a and id_008a.
         */
        public static final int id_7f0a0080 = 2131361920;
        public static final int id_7f0a0784 = 2131363716;
        public static final int id_7f0a0787 = 2131363719;
        /**
         * Holds the same value as id_08df (2131364063), so both names refer to one id; changing
         * one without the other splits them.
         */
        public static final int id_7f0a08df = 2131364063;
        public static final int id_7f0a0913 = 2131364115;
        public static final int id_7f0a0073 = 2131361907;
        public static final int id_7f0a0072 = 2131361906;
        public static final int id_7f0a006b = 2131361899;
        public static final int id_7f0a00f5 = 2131362037;
        public static final int id_7f0a047d = 2131362941;
        public static final int id_7f0a0159 = 2131362137;
        public static final int id_7f0a0112 = 2131362066;
        public static final int id_7f0a077d = 2131363709;
        public static final int id_7f0a0250 = 2131362384;
        public static final int id_7f0a078d = 2131363725;
        public static final int id_7f0a0800 = 2131363840;
        public static final int id_7f0a07c0 = 2131363776;
        public static final int id_7f0a0812 = 2131363858;
    }

    public static final class integer {
        /**
         * Entry 0x13 under type byte 0x0b: 2130706432 + 0x0b0000 (720896) + 19 = 2131427347.
         */
        public static final int integer_0013 = 2131427347;

        private integer() {
        }
    }

    /**
     * Layout ids use type byte 0x0d with base 2131558400; layout_0200 = 2131558400 + 512 =
     * 2131558912.
     */
    public static final class layout {
        public static final int layout_0200 = 2131558912;
        public static final int layout_01f7 = 2131558903;
        public static final int layout_01ff = 2131558911;
        public static final int layout_01f6 = 2131558902;
        public static final int layout_0204 = 2131558916;
        public static final int layout_0205 = 2131558917;

        private layout() {
        }

        /**
         * Long-named layouts are scattered entries rather than a run; for example, layout_7f0d00af
         * = 2131558400 + 175 = 2131558575.
         */
        public static final int layout_7f0d01a3 = 2131558819;
        public static final int layout_7f0d011a = 2131558682;
        public static final int layout_7f0d0251 = 2131558993;
        public static final int layout_7f0d00af = 2131558575;
        public static final int layout_7f0d0252 = 2131558994;
        public static final int layout_7f0d0253 = 2131558995;
        public static final int layout_7f0d027f = 2131559039;
        public static final int layout_7f0d0254 = 2131558996;
        public static final int layout_7f0d027d = 2131559037;
        public static final int layout_7f0d0256 = 2131558998;
    }

    public static final class string {
        public static final int string_017f = 2131886463;

        private string() {
        }

        /**
         * Nine consecutive entries, 0x1a5 to 0x1ad, each appear once, so the values run from
         * 2131952037 to 2131952045 in steps of one.
         */
        public static final int string_7f1301a8 = 2131952040;
        public static final int string_7f1301a7 = 2131952039;
        public static final int string_7f1301a5 = 2131952037;
        public static final int string_7f1301a6 = 2131952038;
        public static final int string_7f1301a9 = 2131952041;
        public static final int string_7f1301ab = 2131952043;
        public static final int string_7f1301ad = 2131952045;
        public static final int string_7f1301aa = 2131952042;
        public static final int string_7f1301ac = 2131952044;
    }

    public static final class style {
        /**
         * Name and value move together here: style_01ec and style_01f4 differ by 8 both in name
         * (0x1f4 - 0x1ec) and in value (2131952116 - 2131952108).
         */
        public static final int style_01f4 = 2131952116;
        public static final int style_01ed = 2131952109;
        public static final int style_01ef = 2131952111;
        public static final int style_01ec = 2131952108;
        public static final int style_01f2 = 2131952114;
        public static final int style_02a2 = 2131952290;
        public static final int style_02a3 = 2131952291;

        private style() {
        }
    }

    /**
     * Each int array is a set of attribute ids to look up together. Passed to
     * obtainStyledAttributes, it yields a TypedArray with one slot per entry in array order, so
     * slot i holds the value for entry i. Entries ascend numerically, which puts platform ids
     * (package byte 0x01, such as 16843173 = 0x010101a5) ahead of app ids (0x7f...).
     */
    public static final class styleable {
        /**
         * Several names share a value; for example, index7a and index7b are both 7. The value
         * alone therefore does not tell which array an index was counted against, and pairing an
         * index with a different array reads the wrong slot.
         */
        public static final int index3a = 3;
        public static final int index6a = 6;
        public static final int index4a = 4;
        public static final int index7a = 7;
        public static final int index0a = 0;
        public static final int index1a = 1;
        public static final int index8a = 8;
        public static final int index7b = 7;
        public static final int index1b = 1;
        public static final int index0b = 0;
        public static final int index2a = 2;
        public static final int index0c = 0;
        public static final int index4b = 4;
        public static final int index2b = 2;
        public static final int index1c = 1;
        public static final int index5a = 5;
        public static final int index3b = 3;
        public static final int index1d = 1;
        public static final int index11a = 11;
        public static final int index3c = 3;
        public static final int index4c = 4;
        public static final int index0d = 0;
        public static final int index10a = 10;
        public static final int index6b = 6;
        public static final int index5b = 5;
        public static final int index9a = 9;
        public static final int index2c = 2;
        public static final int index8b = 8;
        public static final int index9b = 9;
        public static final int index5c = 5;
        public static final int index6c = 6;
        public static final int index3d = 3;
        public static final int index2d = 2;
        public static final int index4d = 4;
        public static final int index0e = 0;
        public static final int index1e = 1;
        /**
         * Three platform ids, then two app ids: 2130968624 is attr_0030, and 2130968986 is
         * 0x7f04019a (2130968576 + 410).
         */
        public static final int[] attrSet5 = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        /**
         * Seven consecutive app ids, 0x7f0400f6 to 0x7f0400fc; the first six are attr_00f6 to
         * attr_00fb.
         */
        public static final int[] attrSet7 = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        /**
         * Five platform ids, then attr_00f4, attr_00fd, attr_00fe, attr_00ff and attr_0297, still
         * in ascending order.
         */
        public static final int[] attrSet10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        /**
         * Twelve platform ids, so slots 0 to 11 are valid; this is the only array here long enough
         * for index10a and index11a.
         */
        public static final int[] attrSet12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two platform ids, so only slots 0 and 1 exist.
         */
        public static final int[] attrSet2 = {16843173, 16844052};

        private styleable() {
        }

        // Indices into the attribute arrays declared below.
        public static final int StyledAttrs_attr_7f0401d0 = 34;
        /**
         * Each StyledAttrs_ index is the position of its named attr in StyledAttrs. For example,
         * StyledAttrs_attr_7f04003a = 0 because StyledAttrs[0] is 2130968634, which is
         * attr_7f04003a. Across all fifty constants the values cover 0 to 49, each exactly once.
         */
        public static final int StyledAttrs_attr_7f040203 = 41;
        public static final int StyledAttrs_attr_7f040201 = 39;
        public static final int StyledAttrs_attr_7f0401fe = 38;
        public static final int StyledAttrs_attr_7f040204 = 42;
        public static final int StyledAttrs_attr_7f040202 = 40;
        public static final int StyledAttrs_attr_7f040044 = 5;
        public static final int StyledAttrs_attr_7f04003d = 3;
        public static final int StyledAttrs_attr_7f04006c = 9;
        public static final int StyledAttrs_attr_7f0400a8 = 12;
        public static final int StyledAttrs_attr_7f04006b = 8;
        public static final int StyledAttrs_attr_7f04006e = 11;
        public static final int StyledAttrs_attr_7f04019b = 21;
        /**
         * These three indices are 0 because each of their arrays holds a single id; no other slot
         * exists.
         */
        public static final int PlatformAttrsPrimary_attr = 0;
        public static final int PlatformAttrsSecondary_attr = 0;
        public static final int CustomAttrs_attr = 0;
        public static final int StyledAttrs_attr_7f04003a = 0;
        public static final int StyledAttrs_attr_7f04003c = 2;
        public static final int StyledAttrs_attr_7f04003b = 1;
        public static final int StyledAttrs_attr_7f040043 = 4;
        public static final int StyledAttrs_attr_7f040046 = 7;
        public static final int StyledAttrs_attr_7f040045 = 6;
        public static final int StyledAttrs_attr_7f0401bf = 26;
        public static final int StyledAttrs_attr_7f0401ae = 24;
        public static final int StyledAttrs_attr_7f0401ad = 23;
        public static final int StyledAttrs_attr_7f0401b0 = 25;
        public static final int StyledAttrs_attr_7f0401c2 = 29;
        public static final int StyledAttrs_attr_7f0401c0 = 27;
        public static final int StyledAttrs_attr_7f0401cd = 31;
        public static final int StyledAttrs_attr_7f0401c1 = 28;
        public static final int StyledAttrs_attr_7f0401cc = 30;
        public static final int StyledAttrs_attr_7f0401d1 = 35;
        public static final int StyledAttrs_attr_7f0401fd = 37;
        public static final int StyledAttrs_attr_7f0401cf = 33;
        public static final int StyledAttrs_attr_7f0401fc = 36;
        public static final int StyledAttrs_attr_7f0401ce = 32;
        public static final int StyledAttrs_attr_7f0400c5 = 18;
        public static final int StyledAttrs_attr_7f04006d = 10;
        public static final int StyledAttrs_attr_7f0400c4 = 17;
        public static final int StyledAttrs_attr_7f0400bf = 14;
        public static final int StyledAttrs_attr_7f0400a9 = 13;
        public static final int StyledAttrs_attr_7f0400c3 = 16;
        public static final int StyledAttrs_attr_7f0400c2 = 15;
        public static final int StyledAttrs_attr_7f04027f = 48;
        public static final int StyledAttrs_attr_7f0400c7 = 19;
        public static final int StyledAttrs_attr_7f04025a = 45;
        public static final int StyledAttrs_attr_7f04027d = 46;
        public static final int StyledAttrs_attr_7f040258 = 43;
        public static final int StyledAttrs_attr_7f04027e = 47;
        public static final int StyledAttrs_attr_7f040259 = 44;
        public static final int StyledAttrs_attr_7f04028c = 49;
        public static final int StyledAttrs_attr_7f0401aa = 22;
        public static final int StyledAttrs_attr_7f0400c8 = 20;
        /**
         * Both platform arrays hold the same single id, 16842948 (0x010100c4), so a lookup with
         * either returns one slot, index 0.
         */
        public static final int[] PlatformAttrsPrimary = {16842948};
        public static final int[] PlatformAttrsSecondary = {16842948};
        /**
         * Its single app id, 2130969083, is attr_7f0401fb.
         */
        public static final int[] CustomAttrs = {2130969083};
        /**
         * Fifty app attribute ids in ascending order; position N must match the StyledAttrs_
         * constant whose value is N. For example, StyledAttrs_attr_7f040258 = 43 and
         * StyledAttrs[43] = 2130969176 = attr_7f040258. Inserting an id anywhere but the end
         * shifts every later position, so those constants must be renumbered along with it.
         */
        public static final int[] StyledAttrs = {2130968634, 2130968635, 2130968636, 2130968637,
                2130968643, 2130968644, 2130968645, 2130968646, 2130968683, 2130968684, 2130968685, 2130968686,
                2130968744, 2130968745, 2130968767, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775,
                2130968776, 2130968987, 2130969002, 2130969005, 2130969006, 2130969008, 2130969023, 2130969024,
                2130969025, 2130969026, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
                2130969084, 2130969085, 2130969086, 2130969089, 2130969090, 2130969091, 2130969092, 2130969176,
                2130969177, 2130969178, 2130969213, 2130969214, 2130969215, 2130969228};
    }
}
