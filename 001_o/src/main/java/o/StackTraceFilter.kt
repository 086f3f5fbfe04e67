package o

public abstract class StackTraceFilter {
    companion object {
        /**
         * Checks only the first frame that does not come from IBGDiagnostics.
         *
         * returns true if that frame belongs to the SDK's package, otherwise false.
         */
        @JvmStatic
        fun hasSdkFrameExcludingDiagnostics(elements: Array<StackTraceElement>?): Boolean {
            // A null or empty array gives false. Null frames are dropped before the first frame is
            // picked.
            if (elements.isNullOrEmpty()) return false
            return elements.asSequence()
                .filterNotNull()
                .filter { !it.className.contains("IBGDiagnostics") }
                .take(1)
                .any { it.isSdkClass() }
        }

        /**
         * Unlike the method above, this matches any frame, including diagnostics frames.
         */
        @JvmStatic
        fun hasSdkFrame(elements: Array<StackTraceElement>?) =
            if (elements.isNullOrEmpty()) false
            else elements.asSequence().filterNotNull().any { it.isSdkClass() }

        /**
         * This is a plain prefix match on the class name.
         */
        private fun StackTraceElement.isSdkClass() = className.startsWith("com.instabug")
    }
}
