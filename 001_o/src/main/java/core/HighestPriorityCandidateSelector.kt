package core

// Keeps the candidate with the highest priority among those with a valid trace and a positive priority.
internal object HighestPriorityCandidateSelector : CandidateSelector() {
    override fun wrap(downstream: CandidateSource): Candidate? {
        // Stays null when no candidate passes the filter.
        var bestCandidate: Candidate? = null

        CandidateSource.shared.traversal.forEachMatching(
            downstream,
            { candidate -> candidate.hasValidTrace() && candidate.getPriority() > 0L },
            { candidate -> bestCandidate = choose(bestCandidate, candidate) }
        )

        return bestCandidate
    }

    private fun choose(
        bestCandidate: Candidate?,
        candidate: Candidate
    ): Candidate {
        return when {
            bestCandidate == null -> candidate
            // A strict comparison means a tie goes to the later candidate in traversal order.
            bestCandidate.getPriority() > candidate.getPriority() -> bestCandidate
            else -> candidate
        }
    }
}
