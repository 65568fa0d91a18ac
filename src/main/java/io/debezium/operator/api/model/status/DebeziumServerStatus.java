/*
 * Carries the resource's status conditions. On each pass the reconciler replaces the whole list
 * with a single Ready condition.
 */
package io.debezium.operator.api.model.status;

import java.util.List;

public class DebeziumServerStatus {

    private List<Condition> conditions;

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }
}
