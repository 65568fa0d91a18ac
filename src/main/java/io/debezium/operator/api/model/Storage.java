/*
 * Chooses the data volume. Ephemeral is the default. Only the exact value persistent makes the
 * deployment mount the claim named by claimName; any other type gets an emptyDir.
 */
package io.debezium.operator.api.model;

public class Storage {

    public static final String EPHEMERAL = "ephemeral";
    public static final String PERSISTENT = "persistent";

    private String type = EPHEMERAL;
    private String claimName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClaimName() {
        return claimName;
    }

    public void setClaimName(String claimName) {
        this.claimName = claimName;
    }
}
