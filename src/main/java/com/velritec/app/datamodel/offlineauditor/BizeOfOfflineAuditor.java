/*
 * Holds one response of offline audit workflows: a page of OfflineAuditorData records in
 * workflows, plus approved, pending and rejected totals in counts. The two fields are set
 * independently, and nothing here recomputes counts from the list, so the totals can differ from
 * the records present.
 */
package com.velritec.app.datamodel.offlineauditor;

import com.velritec.app.http.SuperItems;

public class BizeOfOfflineAuditor {

    private Counts counts;
    private SuperItems<OfflineAuditorData> workflows;

    public Counts getCounts() {
        return counts;
    }

    public SuperItems<OfflineAuditorData> getWorkflows() {
        return workflows;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setWorkflows(SuperItems<OfflineAuditorData> workflows) {
        this.workflows = workflows;
    }

    /**
     * Counts is a non-static inner class, so each instance is bound to an enclosing
     * BizeOfOfflineAuditor; code outside must create it as outer.new Counts().
     */
    public class Counts {
        private int APPROVED;
        private int PENDING;
        private int REJECTED;

        public int getAPPROVED() {
            return APPROVED;
        }

        public int getPENDING() {
            return PENDING;
        }

        public int getREJECTED() {
            return REJECTED;
        }

        public void setAPPROVED(int APPROVED) {
            this.APPROVED = APPROVED;
        }

        public void setPENDING(int PENDING) {
            this.PENDING = PENDING;
        }

        public void setREJECTED(int REJECTED) {
            this.REJECTED = REJECTED;
        }

        @Override
        public String toString() {
            // Prints the totals in reverse declaration order (REJECTED first), which matters to
            // anyone parsing log lines.
            return "Counts{" +
                    "REJECTED=" + REJECTED +
                    ", PENDING=" + PENDING +
                    ", APPROVED=" + APPROVED +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BizeOfOfflineAuditor{" +
                "counts=" + counts +
                ", workflows=" + workflows +
                '}';
    }
}
