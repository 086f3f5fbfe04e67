/*
 * Collects Android resource ids and attribute tables as public static fields in nested holder
 * classes grouped by resource kind, for other code to read directly; the only code that runs is
 * field setup at class initialisation. Most values appear under several names: a lower-case name
 * spelling the id in hex, a numbered alias such as id1, and an ID_ constant in a capitalised
 * class. Each of these is a separate declaration. The int[] tables work with the index constants,
 * which are positions counted within a table. Every class here has a private constructor, so none
 * is instantiated.
 */
package o;

// Generated resource identifiers, grouped by resource type.
/**
 * Android resource IDs held as compile-time constants. Each name spells its value in hex, in the
 * 0xPPTTEEEE form of package, type and entry. For example, ID_7F0400F7 is 0x7F040000 + 0xF7 =
 * 2130968576 + 247 = 2130968823. Static final ints are inlined into callers, so a changed value
 * takes effect only after dependent classes are recompiled.
 *
 * Resource ids as static final int constants. The compiler inlines such constants into every class
 * that reads them, so a changed value only takes effect in a caller once that caller is recompiled
 * too.
 */
public final class ResourceIds {
    /**
     * Empty and private so ResourceIds itself cannot be created; it only groups the nested
     * holders.
     */
    private ResourceIds() {
    }

    /**
     * Color ids, type byte 0x06. The same four values reappear as string1 to string4 and in Color,
     * so editing one value means editing all three places.
     */
    public static final class color {
        /**
         * 0x7F0600F2 = 0x7F060000 + 0xF2 = 2131099648 + 242 = 2131099890; a new entry here follows
         * the same sum with its own entry number.
         */
        public static final int color_7f0600f2 = 2131099890;
        public static final int color_7f0600f1 = 2131099889;
        public static final int color_7f060110 = 2131099920;
        public static final int color_7f06010e = 2131099918;

        private color() {
        }
    }

    /**
     * View ids, type byte 0x0A, with entry numbers that are not contiguous. The numbered aliases
     * below and the ID_ constants in Id repeat these values, each list in its own order.
     */
    public static final class id {
        public static final int id_7f0a0061 = 2131361889;
        public static final int id_7f0a047e = 2131362942;
        public static final int id_7f0a02a7 = 2131362471;
        public static final int id_7f0a072b = 2131363627;
        public static final int id_7f0a072a = 2131363626;
        /**
         * Declared blank and assigned in the static block, so unlike its neighbours it is not a
         * compile-time constant. Callers read the field at run time, which initialises this class
         * first, and it cannot be used as a switch case label or an annotation value.
         */
        public static final int id_7f0a047f;
        public static final int id_7f0a079f = 2131363743;
        public static final int id_7f0a08ab = 2131364011;
        public static final int id_7f0a005a = 2131361882;
        public static final int id_7f0a0062 = 2131361890;
        public static final int id_7f0a0058 = 2131361880;
        public static final int id_7f0a005b = 2131361883;
        public static final int id_7f0a0152 = 2131362130;
        public static final int id_7f0a008a = 2131361930;
        public static final int id_7f0a007a = 2131361914;
        public static final int id_7f0a008e = 2131361934;
        public static final int id_7f0a01ea = 2131362282;
        public static final int id_7f0a02b1 = 2131362481;
        public static final int id_7f0a023f = 2131362367;
        public static final int id_7f0a03e3 = 2131362787;
        public static final int id_7f0a0923 = 2131364131;
        public static final int id_7f0a08da = 2131364058;
        public static final int id_7f0a08e0 = 2131364064;
        public static final int id_7f0a08df = 2131364063;
        public static final int id_7f0a0926 = 2131364134;
        public static final int id_7f0a0934 = 2131364148;
        public static final int id_7f0a080a = 2131363850;
        public static final int id_7f0a0728 = 2131363624;
        public static final int id_7f0a07a4 = 2131363748;
        public static final int id_7f0a07a0 = 2131363744;
        public static final int id_7f0a0807 = 2131363847;
        public static final int id_7f0a07a2 = 2131363746;
        public static final int id_7f0a07a3 = 2131363747;
        public static final int id_7f0a0809 = 2131363849;
        public static final int id_7f0a08d9 = 2131364057;
        public static final int id_7f0a08d8 = 2131364056;

        static {
            // Runs once when id is first initialised: 0x7F0A047F = 2131361792 + 1151 = 2131362943,
            // one above id_7f0a047e. This is the only id_ value that neither a numbered alias nor
            // an ID_ constant repeats.
            id_7f0a047f = 2131362943;
        }

        private id() {
        }

        /**
         * Numbered aliases follow neither hex order nor value order. id1 equals id_7f0a0058
         * (2131361880) while id9 equals id_7f0a0061 (2131361889), so find an alias's target by
         * comparing values, not by position. id1 to id35 give 35 names, one fewer than the hex
         * names above.
         */
        public static final int id1 = 2131361880;
        public static final int id10 = 2131361883;
        public static final int id11 = 2131361882;
        public static final int id12 = 2131361890;
        public static final int id13 = 2131361934;
        public static final int id14 = 2131361914;
        public static final int id15 = 2131361930;
        public static final int id16 = 2131362282;
        public static final int id17 = 2131362130;
        public static final int id18 = 2131362471;
        public static final int id19 = 2131362481;
        public static final int id2 = 2131362942;
        public static final int id20 = 2131362367;
        public static final int id21 = 2131364064;
        public static final int id22 = 2131364131;
        public static final int id23 = 2131364148;
        public static final int id24 = 2131364063;
        public static final int id25 = 2131364134;
        public static final int id26 = 2131364058;
        public static final int id27 = 2131363624;
        public static final int id28 = 2131363849;
        public static final int id29 = 2131363748;
        public static final int id3 = 2131362787;
        public static final int id30 = 2131363747;
        public static final int id31 = 2131363847;
        public static final int id32 = 2131363746;
        public static final int id33 = 2131364057;
        public static final int id34 = 2131363850;
        public static final int id35 = 2131364011;
        public static final int id4 = 2131363626;
        public static final int id5 = 2131363627;
        public static final int id6 = 2131363744;
        public static final int id7 = 2131363743;
        public static final int id8 = 2131364056;
        public static final int id9 = 2131361889;
    }

    /**
     * Attribute IDs use type byte 0x04. Several of them also appear in the styleable arrays; for
     * example, attr_7f0400f6 is the first entry of styleable_7f0400fc. A change here must be
     * matched there.
     *
     * Many of these values are repeated as literals in the styleable arrays below; for example,
     * attr11 is 2130968624, the fourth entry of array1. The arrays hold copies, so changing a
     * constant here does not update them.
     */
    public static final class attr {
        /**
         * attr_7f0400ed, ee, ef, f0, f1, 19f, 1ff, 21a and 220 occur only in styleable_7f040220
         * and have no numbered or Attr copy. Each of the other 21 attr_ values has both.
         */
        public static final int attr_7f0400ed = 2130968813;
        public static final int attr_7f0400f9 = 2130968825;
        public static final int attr_7f0400f8 = 2130968824;
        public static final int attr_7f04019f = 2130968991;
        public static final int attr_7f0401a0 = 2130968992;
        public static final int attr_7f040199 = 2130968985;
        public static final int attr_7f0400ff = 2130968831;
        public static final int attr_7f040226 = 2130969126;
        /**
         * This is the lowest attr value here. Because the tables are sorted ascending, in every
         * table that holds it, it comes right after the platform ids of the form 0x0101xxxx.
         */
        public static final int attr_7f040030 = 2130968624;
        public static final int attr_7f0400ee = 2130968814;
        public static final int attr_7f0400ef = 2130968815;
        public static final int attr_7f0400b9 = 2130968761;
        public static final int attr_7f0400f7 = 2130968823;
        public static final int attr_7f0400f0 = 2130968816;
        public static final int attr_7f0400f1 = 2130968817;
        public static final int attr_7f0400f4 = 2130968820;
        public static final int attr_7f0400f6 = 2130968822;
        public static final int attr_7f0400fb = 2130968827;
        public static final int attr_7f0400fd = 2130968829;
        public static final int attr_7f0400fa = 2130968826;
        public static final int attr_7f040297 = 2130969239;
        public static final int attr_7f0400fe = 2130968830;
        public static final int attr_7f0401a1 = 2130968993;
        public static final int attr_7f0401a6 = 2130968998;
        public static final int attr_7f0401a2 = 2130968994;
        public static final int attr_7f0401a5 = 2130968997;
        public static final int attr_7f0401a7 = 2130968999;
        public static final int attr_7f0401ff = 2130969087;
        public static final int attr_7f04021a = 2130969114;
        public static final int attr_7f040220 = 2130969120;

        private attr() {
        }

        /**
         * As with the ids, numbering does not track value: attr1 is 2130968761 (attr_7f0400b9) and
         * attr2 is 2130968985 (attr_7f040199). The 21 aliases match the 21 constants in Attr one
         * for one.
         */
        public static final int attr1 = 2130968761;
        public static final int attr10 = 2130968820;
        public static final int attr11 = 2130968624;
        public static final int attr12 = 2130968824;
        public static final int attr13 = 2130968829;
        public static final int attr14 = 2130968826;
        public static final int attr15 = 2130968827;
        public static final int attr16 = 2130968825;
        public static final int attr17 = 2130968831;
        public static final int attr18 = 2130968992;
        public static final int attr19 = 2130968993;
        public static final int attr2 = 2130968985;
        public static final int attr20 = 2130968997;
        public static final int attr21 = 2130969239;
        public static final int attr3 = 2130968830;
        public static final int attr4 = 2130968994;
        public static final int attr5 = 2130968998;
        public static final int attr6 = 2130969126;
        public static final int attr7 = 2130968999;
        public static final int attr8 = 2130968823;
        public static final int attr9 = 2130968822;
    }

    /**
     * Layout ids, type byte 0x0D. The six values are repeated as menu1 to menu6 and in Layout,
     * each list in a different order.
     */
    public static final class layout {
        /**
         * 0x7F0D01F7: 0x7F0D0000 = 2130706432 + 851968 = 2131558400, plus 0x1F7 = 503, gives
         * 2131558903.
         */
        public static final int layout_7f0d01f7 = 2131558903;
        public static final int layout_7f0d01ff = 2131558911;
        public static final int layout_7f0d0204 = 2131558916;
        public static final int layout_7f0d0200 = 2131558912;
        public static final int layout_7f0d01f6 = 2131558902;
        public static final int layout_7f0d0205 = 2131558917;

        private layout() {
        }

        /**
         * Holds 2131427347 = 0x7F0B0013, the same value as integer_7f0b0013 and
         * Fraction.ID_7F0B0013. Its type byte is 0x0B, not the 0x0D shared by the six layout_
         * constants above, so it equals none of them.
         */
        public static final int layout1 = 2131427347;
    }

    /**
     * Dimension ids, type byte 0x07. The 22 set by an initialiser are repeated as dimen1 to
     * dimen22 and in Dimen; the six left blank and set in the static block have no other name.
     */
    public static final class dimen {
        public static final int dimen_7f070057 = 2131165271;
        public static final int dimen_7f07014e = 2131165518;
        public static final int dimen_7f0700f8;
        public static final int dimen_7f070150 = 2131165520;
        public static final int dimen_7f07014f = 2131165519;
        public static final int dimen_7f070153 = 2131165523;
        public static final int dimen_7f070152 = 2131165522;
        public static final int dimen_7f070054 = 2131165268;
        public static final int dimen_7f070055 = 2131165269;
        public static final int dimen_7f070056 = 2131165270;
        public static final int dimen_7f070058 = 2131165272;
        /**
         * dimen_7f070092 to 094 are consecutive entries (0x92 to 0x94) assigned later, like
         * dimen_7f0700f6 to f8. None of the six can be used where Java demands a constant
         * expression.
         */
        public static final int dimen_7f070093;
        public static final int dimen_7f070092;
        public static final int dimen_7f070094;
        public static final int dimen_7f07005a = 2131165274;
        public static final int dimen_7f070059 = 2131165273;
        public static final int dimen_7f07014d = 2131165517;
        public static final int dimen_7f0700f7;
        public static final int dimen_7f0700f6;
        public static final int dimen_7f070151 = 2131165521;
        public static final int dimen_7f070157 = 2131165527;
        public static final int dimen_7f070155 = 2131165525;
        public static final int dimen_7f070154 = 2131165524;
        public static final int dimen_7f070156 = 2131165526;
        public static final int dimen_7f070158 = 2131165528;
        public static final int dimen_7f07015b = 2131165531;
        public static final int dimen_7f07015a = 2131165530;
        public static final int dimen_7f070159 = 2131165529;

        static {
            // Sets the six blank finals once, in the order written; the order does not matter
            // because none reads another. For example, 0x7F0700F8 = 2131165184 + 248 = 2131165432.
            dimen_7f0700f8 = 2131165432;
            dimen_7f070093 = 2131165331;
            dimen_7f070092 = 2131165330;
            dimen_7f070094 = 2131165332;
            dimen_7f0700f7 = 2131165431;
            dimen_7f0700f6 = 2131165430;
        }

        private dimen() {
        }

        /**
         * Aliases are numbered arbitrarily: dimen1 is dimen_7f070056 (2131165270) and dimen10 is
         * dimen_7f070057 (2131165271), so consecutive values do not get consecutive numbers.
         */
        public static final int dimen1 = 2131165270;
        public static final int dimen10 = 2131165271;
        public static final int dimen11 = 2131165268;
        public static final int dimen12 = 2131165273;
        public static final int dimen13 = 2131165519;
        public static final int dimen14 = 2131165274;
        public static final int dimen15 = 2131165518;
        public static final int dimen16 = 2131165517;
        public static final int dimen17 = 2131165523;
        public static final int dimen18 = 2131165524;
        public static final int dimen19 = 2131165522;
        public static final int dimen2 = 2131165521;
        public static final int dimen20 = 2131165528;
        public static final int dimen21 = 2131165531;
        public static final int dimen22 = 2131165530;
        public static final int dimen3 = 2131165520;
        public static final int dimen4 = 2131165529;
        public static final int dimen5 = 2131165525;
        public static final int dimen6 = 2131165526;
        public static final int dimen7 = 2131165527;
        public static final int dimen8 = 2131165272;
        public static final int dimen9 = 2131165269;
    }

    /**
     * Drawable ids, type byte 0x08, with entries between 0x16F and 0x17B. The twelve values recur
     * as drawable1 to drawable12 and in Bool.
     */
    public static final class drawable {
        public static final int drawable_7f08016f = 2131231087;
        public static final int drawable_7f080173 = 2131231091;
        public static final int drawable_7f080172 = 2131231090;
        public static final int drawable_7f080170 = 2131231088;
        public static final int drawable_7f080171 = 2131231089;
        public static final int drawable_7f080175 = 2131231093;
        public static final int drawable_7f080176 = 2131231094;
        public static final int drawable_7f080174 = 2131231092;
        public static final int drawable_7f080179 = 2131231097;
        public static final int drawable_7f080178 = 2131231096;
        public static final int drawable_7f08017a = 2131231098;
        public static final int drawable_7f08017b = 2131231099;

        private drawable() {
        }

        /**
         * drawable1 matches drawable_7f08016f, the lowest value, but drawable2 jumps to
         * drawable_7f08017a (2131231098), so map aliases by value.
         */
        public static final int drawable1 = 2131231087;
        public static final int drawable10 = 2131231096;
        public static final int drawable11 = 2131231092;
        public static final int drawable12 = 2131231099;
        public static final int drawable2 = 2131231098;
        public static final int drawable3 = 2131231091;
        public static final int drawable4 = 2131231088;
        public static final int drawable5 = 2131231090;
        public static final int drawable6 = 2131231089;
        public static final int drawable7 = 2131231097;
        public static final int drawable8 = 2131231093;
        public static final int drawable9 = 2131231094;
    }

    /**
     * Only string_7f12017f carries the type byte 0x12. string1 to string4 hold the four color_
     * values (0x7F06xxxx), so those names are copies of color ids.
     */
    public static final class string {
        /**
         * 0x7F12017F = 2130706432 + 1179648 + 383 = 2131886463. The same value is also stored as
         * style1 and as Plurals.ID_7F12017F.
         */
        public static final int string_7f12017f = 2131886463;

        private string() {
        }

        public static final int string1 = 2131099889;
        public static final int string2 = 2131099920;
        public static final int string3 = 2131099890;
        public static final int string4 = 2131099918;
    }

    /**
     * integer_7f0b0013 is the one 0x0B value, shared with layout1 and Fraction. integer1 to
     * integer8 each equal one style_ constant (type 0x13).
     */
    public static final class integer {
        /**
         * 0x7F0B0013 = 2130706432 + 720896 + 19 = 2131427347.
         */
        public static final int integer_7f0b0013 = 2131427347;

        private integer() {
        }

        public static final int integer1 = 2131952109;
        public static final int integer2 = 2131952116;
        public static final int integer3 = 2131952114;
        public static final int integer4 = 2131952108;
        public static final int integer5 = 2131952111;
        public static final int integer6 = 2131952339;
        public static final int integer7 = 2131952290;
        public static final int integer8 = 2131952291;
    }

    /**
     * Style ids, type byte 0x13, with entries from 0x1EC to 0x2D3 and gaps between them. The eight
     * values reappear as integer1 to integer8 and in Style.
     */
    public static final class style {
        /**
         * 0x7F1301EC = 2130706432 + 1245184 + 492 = 2131952108.
         */
        public static final int style_7f1301ec = 2131952108;
        public static final int style_7f1301f2 = 2131952114;
        public static final int style_7f1301f4 = 2131952116;
        public static final int style_7f1301ef = 2131952111;
        public static final int style_7f1301ed = 2131952109;
        public static final int style_7f1302a2 = 2131952290;
        public static final int style_7f1302a3 = 2131952291;
        public static final int style_7f1302d3 = 2131952339;

        private style() {
        }

        /**
         * style1 holds 2131886463, the 0x12 value of string_7f12017f, not one of the 0x13 values
         * above.
         */
        public static final int style1 = 2131886463;
    }

    /**
     * Each int[] is in ascending numeric order, with platform 0x01 IDs before 0x7f ones. The index
     * constants are positions within these arrays, so inserting or removing an ID shifts every
     * later index.
     *
     * Each array lists attribute ids in ascending order, which Android's styled-attribute lookup
     * expects. Keep that order when adding or changing entries.
     */
    public static final class styleable {
        // Indices into the attribute arrays below.
        public static final int index10a = 10;
        /**
         * Lettered names share values: index2a, index2b and the rest are all 2, and only the
         * letter tells them apart. The largest table here has 12 entries, so 11 is the highest
         * index that can be valid; index11a fits only styleable_01010513 and its copies, array6
         * and ATTRS_0101019D.
         */
        public static final int index11a = 11;
        public static final int index9a = 9;
        public static final int index0a = 0;
        public static final int index5a = 5;
        public static final int index8a = 8;
        public static final int index2a = 2;
        public static final int index3a = 3;
        public static final int index2b = 2;
        public static final int index1a = 1;
        public static final int index0b = 0;
        public static final int index9b = 9;
        public static final int index0c = 0;
        public static final int index1b = 1;
        public static final int index3b = 3;
        public static final int index0d = 0;
        public static final int index4a = 4;
        public static final int index1c = 1;
        public static final int index4b = 4;
        public static final int index5b = 5;
        public static final int index6a = 6;
        public static final int index2c = 2;
        public static final int index3c = 3;
        public static final int index1d = 1;
        public static final int index4c = 4;
        public static final int index0e = 0;
        public static final int index5c = 5;
        public static final int index1e = 1;
        public static final int index7a = 7;
        public static final int index3d = 3;
        public static final int index4d = 4;
        public static final int index1f = 1;
        public static final int index6b = 6;
        public static final int index0f = 0;
        public static final int index0g = 0;
        public static final int index1g = 1;
        public static final int index3e = 3;
        public static final int index4e = 4;
        public static final int index2d = 2;
        public static final int index5d = 5;
        /**
         * index6c through index7b are blank and set in the static block, so unlike index7c they
         * are not compile-time constants and are not inlined into callers.
         */
        public static final int index6c;
        public static final int index5e;
        public static final int index4f;
        public static final int index2e;
        public static final int index8b;
        public static final int index9c;
        public static final int index10b;
        public static final int index7b;
        public static final int index7c = 7;
        /**
         * The name spells the last entry: 0x7F0400FC = 2130968576 + 252 = 2130968828. Every
         * styleable_ table follows this rule, since ascending order puts the largest id last.
         * Entries 2130968822 to 2130968828 are consecutive attr entries, 0xF6 to 0xFC.
         */
        public static final int[] styleable_7f0400fc = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        /**
         * Mixed table: five platform ids, starting at 16844082, come first, then five app attrs.
         * For example, attr_7f0400f4 (2130968820) sits at position 5, so in the TypedArray that
         * Android returns for this table, its value is at index 5.
         */
        public static final int[] styleable_7f040297 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        /**
         * Same contents as array1 and Styleable.ATTRS_7F040030, but held as three separate arrays.
         * A change to one, whether an edit here or an element write at run time, does not reach
         * the other two.
         */
        public static final int[] styleable_7f04019a = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        /**
         * Counterparts: styleable_7f0401a7 matches array3 and ATTRS_7F0401A0; styleable_7f040226
         * matches array2 and ATTRS_7F040199; styleable_7f0400fc matches array4 and ATTRS_7F0400F6;
         * styleable_7f040297 matches array5 and ATTRS_7F0400F4.
         */
        public static final int[] styleable_7f0401a7 = {16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
        public static final int[] styleable_7f040226 = {2130968985, 2130969126};
        /**
         * styleable_01010514 matches array7 and ATTRS_010101A5, and styleable_01010513 matches
         * array6 and ATTRS_0101019D. Both hold only platform ids, each 0x01010000 = 16842752 plus
         * an entry number; for example, 16844052 - 16842752 = 1300 = 0x514.
         */
        public static final int[] styleable_01010514 = {16843173, 16844052};
        public static final int[] styleable_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The only table with no numbered array or ATTRS_ copy. Its nine app attrs are exactly the
         * attr_ constants that have no numbered or Attr alias. With 11 entries, indices 0 to 10
         * are valid.
         */
        public static final int[] styleable_7f040220 = {16842948, 16842993, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968991, 2130969087, 2130969114, 2130969120};
        public static final int index2f = 2;
        public static final int index1h;
        public static final int index6d = 6;
        public static final int index0h;
        public static final int index3f;
        public static final int index6e = 6;
        public static final int index8c = 8;

        static {
            // Assigns the blank index constants once, at class initialisation; each value matches
            // the digit in its name, for example index10b = 10. Reading any of them from another
            // class initialises styleable at that moment, which also builds all of its arrays.
            index6c = 6;
            index5e = 5;
            index4f = 4;
            index2e = 2;
            index8b = 8;
            index9c = 9;
            index10b = 10;
            index7b = 7;
            index0h = 0;
            index1h = 1;
            index3f = 3;
        }

        private styleable() {
        }

        /**
         * array1 to array7 use the explicit new int[]{...} form, which yields the same kind of
         * array as the bare initialisers above. final fixes only the reference, so elements can
         * still be overwritten at run time.
         */
        public static final int[] array1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] array2 = new int[]{2130968985, 2130969126};
        public static final int[] array3 = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
        public static final int[] array4 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int[] array5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] array6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] array7 = new int[]{16843173, 16844052};
        /**
         * Numbered indices carry no table name, so only the value limits where they fit. index3 =
         * 11 can address only a 12-entry table, and index31 = 10 needs at least 11 entries, which
         * only styleable_7f040220 and styleable_01010513 have.
         */
        public static final int index1 = 4;
        public static final int index10 = 0;
        public static final int index11 = 1;
        public static final int index12 = 6;
        public static final int index13 = 3;
        public static final int index14 = 1;
        public static final int index15 = 2;
        public static final int index16 = 4;
        public static final int index17 = 0;
        public static final int index18 = 1;
        public static final int index19 = 4;
        public static final int index2 = 9;
        public static final int index20 = 2;
        public static final int index21 = 6;
        public static final int index22 = 3;
        public static final int index23 = 5;
        public static final int index24 = 4;
        public static final int index25 = 2;
        public static final int index26 = 6;
        public static final int index27 = 1;
        public static final int index28 = 1;
        public static final int index29 = 3;
        public static final int index3 = 11;
        public static final int index30 = 7;
        public static final int index31 = 10;
        public static final int index32 = 1;
        public static final int index33 = 0;
        public static final int index34 = 9;
        public static final int index35 = 0;
        public static final int index36 = 3;
        public static final int index37 = 2;
        public static final int index38 = 1;
        public static final int index39 = 5;
        public static final int index4 = 8;
        public static final int index40 = 4;
        public static final int index41 = 0;
        public static final int index42 = 6;
        public static final int index43 = 2;
        public static final int index44 = 7;
        public static final int index45 = 8;
        public static final int index5 = 0;
        public static final int index6 = 5;
        public static final int index7 = 0;
        public static final int index8 = 5;
        public static final int index9 = 3;
    }

    /**
     * Repeats the view ids in ID_ form, 35 values, leaving out id_7f0a047f just as the numbered
     * aliases do. firstId and secondId equal none of the hex-named ids.
     */
    public static final class Id {
        public static final int firstId = 2131365587;
        public static final int secondId = 2131363843;

        private Id() {
        }

        /**
         * 0x7F0A005A = 2131361792 + 90 = 2131361882, the same as id_7f0a005a and id11; upper-case
         * hex digits in these names stand for the same values as the lower-case ones.
         */
        public static final int ID_7F0A005A = 2131361882;
        public static final int ID_7F0A02A7 = 2131362471;
        public static final int ID_7F0A02B1 = 2131362481;
        public static final int ID_7F0A07A0 = 2131363744;
        public static final int ID_7F0A079F = 2131363743;
        public static final int ID_7F0A0728 = 2131363624;
        public static final int ID_7F0A072B = 2131363627;
        public static final int ID_7F0A080A = 2131363850;
        public static final int ID_7F0A005B = 2131361883;
        public static final int ID_7F0A0058 = 2131361880;
        public static final int ID_7F0A0061 = 2131361889;
        public static final int ID_7F0A0062 = 2131361890;
        public static final int ID_7F0A008A = 2131361930;
        public static final int ID_7F0A008E = 2131361934;
        public static final int ID_7F0A0152 = 2131362130;
        public static final int ID_7F0A007A = 2131361914;
        public static final int ID_7F0A01EA = 2131362282;
        public static final int ID_7F0A023F = 2131362367;
        public static final int ID_7F0A03E3 = 2131362787;
        public static final int ID_7F0A047E = 2131362942;
        public static final int ID_7F0A0934 = 2131364148;
        public static final int ID_7F0A0923 = 2131364131;
        public static final int ID_7F0A0926 = 2131364134;
        public static final int ID_7F0A08E0 = 2131364064;
        public static final int ID_7F0A08DF = 2131364063;
        public static final int ID_7F0A08DA = 2131364058;
        public static final int ID_7F0A072A = 2131363626;
        public static final int ID_7F0A07A3 = 2131363747;
        public static final int ID_7F0A0809 = 2131363849;
        public static final int ID_7F0A07A2 = 2131363746;
        public static final int ID_7F0A0807 = 2131363847;
        public static final int ID_7F0A07A4 = 2131363748;
        public static final int ID_7F0A08D8 = 2131364056;
        public static final int ID_7F0A08AB = 2131364011;
        public static final int ID_7F0A08D9 = 2131364057;
    }

    /**
     * One ID_ constant per attr alias: the 21 names here and attr1 to attr21 cover the same 21
     * values, listed in different orders.
     */
    public static final class Attr {
        public static final int ID_7F0400F7 = 2130968823;
        public static final int ID_7F0401A1 = 2130968993;
        public static final int ID_7F0400FE = 2130968830;
        public static final int ID_7F040226 = 2130969126;
        public static final int ID_7F0401A7 = 2130968999;
        public static final int ID_7F0401A6 = 2130968998;
        public static final int ID_7F0401A5 = 2130968997;
        public static final int ID_7F0400F4 = 2130968820;
        public static final int ID_7F040030 = 2130968624;
        public static final int ID_7F0400B9 = 2130968761;
        public static final int ID_7F0400F6 = 2130968822;
        public static final int ID_7F0400F8 = 2130968824;
        public static final int ID_7F0400F9 = 2130968825;
        public static final int ID_7F0400FD = 2130968829;
        public static final int ID_7F0400FA = 2130968826;
        public static final int ID_7F0400FB = 2130968827;
        public static final int ID_7F040199 = 2130968985;
        public static final int ID_7F0400FF = 2130968831;
        public static final int ID_7F0401A0 = 2130968992;
        public static final int ID_7F0401A2 = 2130968994;
        public static final int ID_7F040297 = 2130969239;

        private Attr() {
        }
    }

    /**
     * Same four values as the color_ constants and string1 to string4; for example, ID_7F0600F1 =
     * 2131099648 + 241 = 2131099889.
     */
    public static final class Color {
        public static final int ID_7F0600F1 = 2131099889;
        public static final int ID_7F0600F2 = 2131099890;
        public static final int ID_7F06010E = 2131099918;
        public static final int ID_7F060110 = 2131099920;

        private Color() {
        }
    }

    /**
     * Holds the 22 dimen values that have initialisers and none of the six assigned in dimen's
     * static block. ID_7F070054 = 2131165184 + 84 = 2131165268, the smallest of them.
     */
    public static final class Dimen {
        public static final int ID_7F070054 = 2131165268;
        public static final int ID_7F070150 = 2131165520;
        public static final int ID_7F070151 = 2131165521;
        public static final int ID_7F070158 = 2131165528;
        public static final int ID_7F070156 = 2131165526;
        public static final int ID_7F070155 = 2131165525;
        public static final int ID_7F070159 = 2131165529;
        public static final int ID_7F070057 = 2131165271;
        public static final int ID_7F070055 = 2131165269;
        public static final int ID_7F070058 = 2131165272;
        public static final int ID_7F070056 = 2131165270;
        public static final int ID_7F07014D = 2131165517;
        public static final int ID_7F07005A = 2131165274;
        public static final int ID_7F07014F = 2131165519;
        public static final int ID_7F07014E = 2131165518;
        public static final int ID_7F070059 = 2131165273;
        public static final int ID_7F070153 = 2131165523;
        public static final int ID_7F070154 = 2131165524;
        public static final int ID_7F070152 = 2131165522;
        public static final int ID_7F070157 = 2131165527;
        public static final int ID_7F07015B = 2131165531;
        public static final int ID_7F07015A = 2131165530;

        private Dimen() {
        }
    }

    /**
     * Holds the twelve drawable values (type byte 0x08). For example, ID_7F08016F = 2130706432 +
     * 524288 + 367 = 2131231087, matching drawable_7f08016f and drawable1.
     */
    public static final class Bool {
        public static final int ID_7F080170 = 2131231088;
        public static final int ID_7F08016F = 2131231087;
        public static final int ID_7F080171 = 2131231089;
        public static final int ID_7F080172 = 2131231090;
        public static final int ID_7F080173 = 2131231091;
        public static final int ID_7F080176 = 2131231094;
        public static final int ID_7F080174 = 2131231092;
        public static final int ID_7F080178 = 2131231096;
        public static final int ID_7F080175 = 2131231093;
        public static final int ID_7F080179 = 2131231097;
        public static final int ID_7F08017A = 2131231098;
        public static final int ID_7F08017B = 2131231099;

        private Bool() {
        }
    }

    /**
     * Its single value, 2131427347, is the 0x0B id also held by integer_7f0b0013 and layout1.
     */
    public static final class Fraction {
        public static final int ID_7F0B0013 = 2131427347;

        private Fraction() {
        }
    }

    /**
     * Same six values as the layout_ constants and menu1 to menu6.
     */
    public static final class Layout {
        public static final int ID_7F0D0200 = 2131558912;
        public static final int ID_7F0D01F6 = 2131558902;
        public static final int ID_7F0D01FF = 2131558911;
        public static final int ID_7F0D0204 = 2131558916;
        public static final int ID_7F0D01F7 = 2131558903;
        public static final int ID_7F0D0205 = 2131558917;

        private Layout() {
        }
    }

    /**
     * Holds the 0x12 value 2131886463, shared with string_7f12017f and style1.
     */
    public static final class Plurals {
        public static final int ID_7F12017F = 2131886463;

        private Plurals() {
        }
    }

    /**
     * Same eight values as the style_ constants and integer1 to integer8, in another order.
     */
    public static final class Style {
        public static final int ID_7F1301F2 = 2131952114;
        public static final int ID_7F1301EF = 2131952111;
        public static final int ID_7F1301ED = 2131952109;
        public static final int ID_7F1301EC = 2131952108;
        public static final int ID_7F1301F4 = 2131952116;
        public static final int ID_7F1302A3 = 2131952291;
        public static final int ID_7F1302A2 = 2131952290;
        public static final int ID_7F1302D3 = 2131952339;

        private Style() {
        }
    }

    /**
     * Upper-case copies of the lettered index constants, all compile-time constants here. INDEX_11
     * and INDEX_10 are the only two-digit positions: INDEX_11 needs a 12-entry table and INDEX_10
     * one with at least 11 entries.
     */
    public static final class Styleable {
        public static final int INDEX_7_A = 7;
        public static final int INDEX_9_A = 9;
        public static final int INDEX_8_A = 8;
        public static final int INDEX_11 = 11;
        public static final int INDEX_0_A = 0;
        public static final int INDEX_5_A = 5;
        public static final int INDEX_1_A = 1;
        public static final int INDEX_6_A = 6;
        public static final int INDEX_4_A = 4;
        public static final int INDEX_0_B = 0;
        public static final int INDEX_1_B = 1;
        public static final int INDEX_0_C = 0;
        public static final int INDEX_0_D = 0;
        public static final int INDEX_0_E = 0;
        public static final int INDEX_3_A = 3;
        public static final int INDEX_2_A = 2;
        public static final int INDEX_4_B = 4;
        public static final int INDEX_0_F = 0;
        public static final int INDEX_1_C = 1;
        public static final int INDEX_5_B = 5;
        public static final int INDEX_3_B = 3;
        public static final int INDEX_2_B = 2;
        public static final int INDEX_2_C = 2;
        public static final int INDEX_4_C = 4;
        public static final int INDEX_3_C = 3;
        public static final int INDEX_1_D = 1;
        public static final int INDEX_0_G = 0;
        public static final int INDEX_5_C = 5;
        public static final int INDEX_1_E = 1;
        public static final int INDEX_1_F = 1;
        public static final int INDEX_4_D = 4;
        public static final int INDEX_10 = 10;
        public static final int INDEX_3_D = 3;
        public static final int INDEX_6_B = 6;
        public static final int INDEX_7_B = 7;
        public static final int INDEX_2_D = 2;
        public static final int INDEX_4_E = 4;
        public static final int INDEX_1_G = 1;
        public static final int INDEX_3_E = 3;
        public static final int INDEX_5_D = 5;
        public static final int INDEX_9_B = 9;
        public static final int INDEX_6_C = 6;
        public static final int INDEX_2_E = 2;
        public static final int INDEX_8_B = 8;
        public static final int INDEX_6_D = 6;
        /**
         * Blank finals filled in the static block. Each name spells one id in its table: the first
         * 0x7F entry when there is one, otherwise the first entry. For example, ATTRS_7F040030
         * holds 2130968624 at position 3.
         */
        public static final int[] ATTRS_7F040030;
        public static final int[] ATTRS_7F040199;
        public static final int[] ATTRS_7F0401A0;
        public static final int[] ATTRS_7F0400F6;
        public static final int[] ATTRS_7F0400F4;
        public static final int[] ATTRS_0101019D;
        public static final int[] ATTRS_010101A5;

        private Styleable() {
        }

        static {
            // Runs once when Styleable is first used. Each table is a new object, so the ATTRS_
            // tables equal array1 to array7 in content but are different instances, in the order
            // array1, array2 and so on down to array7.
            int[] attrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
            ATTRS_7F040030 = attrs;
            ATTRS_7F040199 = new int[]{2130968985, 2130969126};
            ATTRS_7F0401A0 = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
            ATTRS_7F0400F6 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
            ATTRS_7F0400F4 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
            // 0x0101019D = 16842752 + 413 = 16843165, the first entry; this table has no 0x7F
            // entry, so its name spells that one.
            ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ATTRS_010101A5 = new int[]{16843173, 16844052};
        }
    }

    /**
     * menu1 to menu6 hold the six layout_ values (type byte 0x0D). menu1 is layout_7f0d01ff
     * (2131558911), not the lowest one.
     */
    public static final class menu {
        public static final int menu1 = 2131558911;
        public static final int menu2 = 2131558903;
        public static final int menu3 = 2131558916;
        public static final int menu4 = 2131558912;
        public static final int menu5 = 2131558902;
        public static final int menu6 = 2131558917;

        private menu() {
        }
    }

    public static final class Label {
        public static final int TITLE = 2131886133;

        private Label() {
        }
    }
}
