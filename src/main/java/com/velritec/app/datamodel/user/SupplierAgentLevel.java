/*
 * Groups Common values: three single entries named cofounder, supplier and consumer, and a list
 * named agentLevels. All of them are read and written through plain accessors with no checks.
 */
package com.velritec.app.datamodel.user;

import com.velritec.app.datamodel.Common;

import java.util.List;

public class SupplierAgentLevel {
    private Common cofounder;
    private Common supplier;
    private Common consumer;
    /**
     * The list is stored as given, with no copy, so changes made through the getter's result
     * change this object too.
     */
    private List<Common> agentLevels;

    public Common getCofounder() {
        return cofounder;
    }

    public Common getSupplier() {
        return supplier;
    }

    public Common getConsumer() {
        return consumer;
    }

    public List<Common> getAgentLevels() {
        return agentLevels;
    }

    public void setCofounder(Common cofounder) {
        this.cofounder = cofounder;
    }

    public void setSupplier(Common supplier) {
        this.supplier = supplier;
    }

    public void setConsumer(Common consumer) {
        this.consumer = consumer;
    }

    public void setAgentLevels(List<Common> agentLevels) {
        this.agentLevels = agentLevels;
    }

    @Override
    public String toString() {
        // Prints supplier before cofounder, unlike the field order; a null list prints as null.
        return "SupplierAgentLevel{" +
                "supplier=" + supplier +
                ", cofounder=" + cofounder +
                ", consumer=" + consumer +
                ", agentLevels=" + agentLevels +
                '}';
    }
}
