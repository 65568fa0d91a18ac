/*
 * One status entry with a type, a status and a message. The no-argument constructor and the
 * setters allow bean-style deserialization. The reconciler uses the three-argument constructor
 * with type Ready and status True or False.
 */
package io.debezium.operator.api.model.status;

public class Condition {

    private String type;
    private String status;
    private String message;

    public Condition() {
    }

    public Condition(String type, String status, String message) {
        this.type = type;
        this.status = status;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
