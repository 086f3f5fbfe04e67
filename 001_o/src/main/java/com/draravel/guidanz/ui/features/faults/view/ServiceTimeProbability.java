package com.draravel.guidanz.ui.features.faults.view;

/**
 * One service-time bucket of a fault: the probability (percent) that the repair takes the hours
 * the label names ("0-2", "2-4", "4-6" or the last bucket's label).
 */
public class ServiceTimeProbability {

    private final int probability;
    private final String label;

    public ServiceTimeProbability(int probability, String label) {
        this.probability = probability;
        this.label = label;
    }

    public int getProbability() {
        return probability;
    }

    public String getLabel() {
        return label;
    }
}
