package o;

public final class NoOfCertificationCodesSection {
    // Maps a zero-based code to its one-based section, falling back to the first section.
    static int resolveSection(int code) {
        // Index plus one is the section: code 0 gives 1, code 2 gives 3.
        int[] sections = new int[]{1, 2, 3};
        int[] candidates = sections;
        int count = sections.length;

        for(int index = 0; index < count; ++index) {
            int value = candidates[index];
            if (value == 0) {
                throw null;
            }

            if (value - 1 == code) {
                return value;
            }
        }

        // Any code outside 0..2, including negatives, such as 5 or -1, lands here and gets section
        // 1.
        return 1;
    }
}
