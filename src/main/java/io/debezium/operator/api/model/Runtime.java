/*
 * Holds settings the deployment dependent reads for the pod rather than for the properties file.
 * JMX is off by default and listens on 1099 unless another port is set.
 */
package io.debezium.operator.api.model;

public class Runtime {

    private String serviceAccount;
    private boolean jmx;
    private int jmxPort = 1099;

    public String getServiceAccount() {
        return serviceAccount;
    }

    public void setServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    public boolean isJmx() {
        return jmx;
    }

    public void setJmx(boolean jmx) {
        this.jmx = jmx;
    }

    public int getJmxPort() {
        return jmxPort;
    }

    public void setJmxPort(int jmxPort) {
        this.jmxPort = jmxPort;
    }
}
