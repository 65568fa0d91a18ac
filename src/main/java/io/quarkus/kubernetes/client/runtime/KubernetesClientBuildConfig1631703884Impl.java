/*
 * Reads the Kubernetes client build-time settings from a SmallRye configuration and stores them in
 * fields that back the accessors of KubernetesClientBuildConfig. The mapping constructor goes
 * through the properties in a fixed order. For each one it extends the context's shared
 * StringBuilder with a dot and the naming-strategy form of the property name, looks the key up
 * with a per-property converter, then cuts the builder back to its starting length. Optional
 * properties become Optional values, required ones are read with getValue, noProxy is read as a
 * list and devservices is built as a nested group. Lookup failures go to the context's
 * reportProblem instead of ending construction.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMappingObject;

import java.util.Optional;

/**
 * Build time configuration of the Kubernetes client extension.
 */
public class KubernetesClientBuildConfig1631703884Impl implements ConfigMappingObject, KubernetesClientBuildConfig {

    /**
     * Optional fields are declared without a type argument, so the element type comes only from
     * the converter chosen for the property. A field stays null, not empty, if its lookup threw
     * and the problem was reported.
     */
    private Optional token;
    private Optional password;
    private Optional namespace;
    private Optional username;
    /**
     * Required durations come from getValue, so a missing or unconvertible value leaves this field
     * null once the problem is reported.
     */
    private java.time.Duration connectionTimeout;
    private Optional proxyUsername;
    private Optional proxyPassword;
    private java.time.Duration requestTimeout;
    private Optional httpsProxy;
    private Optional httpProxy;
    private Optional trustCerts;
    private Optional apiServerUrl;
    private Optional masterUrl;
    private Optional caCertFile;
    private Optional caCertData;
    private Optional clientCertFile;
    private Optional clientCertData;
    private Optional clientKeyFile;
    private Optional clientKeyData;
    private Optional clientKeyAlgo;
    private Optional clientKeyPassphrase;
    private java.time.Duration watchReconnectInterval;
    /**
     * Primitive field: if its lookup fails, it keeps the Java default of 0 rather than null.
     */
    private int watchReconnectLimit;
    /**
     * Boxed, unlike watchReconnectLimit, so a failed lookup leaves it null instead of 0.
     */
    private java.lang.Integer requestRetryBackoffLimit;
    private java.time.Duration requestRetryBackoffInterval;
    /**
     * Holds an Optional wrapping a List built by the multi-valued lookup in the mapping
     * constructor, not a single converted value.
     */
    private Optional noProxy;
    /**
     * Primitive, so a failed lookup leaves it false.
     */
    private boolean generateRbac;
    /**
     * Nested group object built through the mapping context while the builder holds the
     * devservices path.
     */
    private KubernetesDevServicesBuildTimeConfig devservices;

    /**
     * No-argument constructor: it reads no configuration, so every field keeps its Java default
     * (null, 0 or false) until something else sets it.
     */
    public KubernetesClientBuildConfig1631703884Impl() {
    }

    /**
     * Fills every field from the context in declaration order. The builder the context hands out
     * is shared, so each step must return it to its entry length; otherwise the next key would
     * inherit the previous property name.
     */
    public KubernetesClientBuildConfig1631703884Impl(final io.smallrye.config.ConfigMappingContext mapping) {
        java.lang.StringBuilder sb = mapping.getStringBuilder();
        // The entry length is saved once and restored after every property. This is what lets each
        // key be built as prefix plus one name, not as a growing chain.
        final int len = sb.length();
        // The dot is added only when a prefix is present. With a prefix such as x.y the key
        // becomes x.y.token; with an empty builder it is just token, with no leading dot.
        if (sb.length() != 0) {
            sb.append('.');
        }
        // The name passes through the mapping's naming strategy before it is appended. Under a
        // kebab-case strategy, for example, connectionTimeout would be looked up as
        // connection-timeout.
        sb.append(mapping.applyNamingStrategy("token"));
        final io.smallrye.config.SmallRyeConfig tokenConfig = mapping.getConfig();
        final java.lang.String tokenKey = sb.toString();
        // The converter is chosen per property of the KubernetesClientBuildConfig interface, so
        // each field gets the conversion declared for its own accessor rather than one shared
        // string converter.
        final org.eclipse.microprofile.config.spi.Converter tokenConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "token");
        try {
            // getOptionalValue gives an empty Optional when the key has no value. A conversion
            // error throws instead, and that exception is caught below.
            token = tokenConfig.getOptionalValue(tokenKey, tokenConverter);
        } catch (RuntimeException e) {
            // Reporting instead of rethrowing lets the remaining properties still load, so every
            // problem in the configuration can be gathered in one pass. The field that failed
            // stays at its default.
            mapping.reportProblem(e);
        }
        // Truncation restores the builder to the prefix saved in len before the next property is
        // appended. Without it the next key would read like x.y.token.password.
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("password"));
        final io.smallrye.config.SmallRyeConfig passwordConfig = mapping.getConfig();
        final java.lang.String passwordKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter passwordConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "password");
        try {
            password = passwordConfig.getOptionalValue(passwordKey, passwordConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("namespace"));
        final io.smallrye.config.SmallRyeConfig namespaceConfig = mapping.getConfig();
        final java.lang.String namespaceKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter namespaceConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "namespace");
        try {
            namespace = namespaceConfig.getOptionalValue(namespaceKey, namespaceConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("username"));
        final io.smallrye.config.SmallRyeConfig usernameConfig = mapping.getConfig();
        final java.lang.String usernameKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter usernameConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "username");
        try {
            username = usernameConfig.getOptionalValue(usernameKey, usernameConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("connectionTimeout"));
        final io.smallrye.config.SmallRyeConfig connectionTimeoutConfig = mapping.getConfig();
        final java.lang.String connectionTimeoutKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter connectionTimeoutConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "connectionTimeout");
        try {
            // getValue treats the property as required: under MicroProfile Config an undefined key
            // throws NoSuchElementException. That exception is reported here, leaving
            // connectionTimeout null.
            connectionTimeout = (java.time.Duration) connectionTimeoutConfig.getValue(connectionTimeoutKey, connectionTimeoutConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("proxyUsername"));
        final io.smallrye.config.SmallRyeConfig proxyUsernameConfig = mapping.getConfig();
        final java.lang.String proxyUsernameKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter proxyUsernameConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "proxyUsername");
        try {
            proxyUsername = proxyUsernameConfig.getOptionalValue(proxyUsernameKey, proxyUsernameConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("proxyPassword"));
        final io.smallrye.config.SmallRyeConfig proxyPasswordConfig = mapping.getConfig();
        final java.lang.String proxyPasswordKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter proxyPasswordConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "proxyPassword");
        try {
            proxyPassword = proxyPasswordConfig.getOptionalValue(proxyPasswordKey, proxyPasswordConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("requestTimeout"));
        final io.smallrye.config.SmallRyeConfig requestTimeoutConfig = mapping.getConfig();
        final java.lang.String requestTimeoutKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter requestTimeoutConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "requestTimeout");
        try {
            // Same required lookup as connectionTimeout. A missing request timeout is reported
            // rather than replaced by a default in this class.
            requestTimeout = (java.time.Duration) requestTimeoutConfig.getValue(requestTimeoutKey, requestTimeoutConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("httpsProxy"));
        final io.smallrye.config.SmallRyeConfig httpsProxyConfig = mapping.getConfig();
        final java.lang.String httpsProxyKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter httpsProxyConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "httpsProxy");
        try {
            httpsProxy = httpsProxyConfig.getOptionalValue(httpsProxyKey, httpsProxyConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("httpProxy"));
        final io.smallrye.config.SmallRyeConfig httpProxyConfig = mapping.getConfig();
        final java.lang.String httpProxyKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter httpProxyConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "httpProxy");
        try {
            httpProxy = httpProxyConfig.getOptionalValue(httpProxyKey, httpProxyConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("trustCerts"));
        final io.smallrye.config.SmallRyeConfig trustCertsConfig = mapping.getConfig();
        final java.lang.String trustCertsKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter trustCertsConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "trustCerts");
        try {
            // trustCerts is optional, so an absent key gives an empty Optional and not false.
            // Callers must decide what absence means.
            trustCerts = trustCertsConfig.getOptionalValue(trustCertsKey, trustCertsConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("apiServerUrl"));
        final io.smallrye.config.SmallRyeConfig apiServerUrlConfig = mapping.getConfig();
        final java.lang.String apiServerUrlKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter apiServerUrlConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "apiServerUrl");
        try {
            // apiServerUrl and masterUrl are read as two independent optional keys; this class
            // does not choose between them or check that they agree.
            apiServerUrl = apiServerUrlConfig.getOptionalValue(apiServerUrlKey, apiServerUrlConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("masterUrl"));
        final io.smallrye.config.SmallRyeConfig masterUrlConfig = mapping.getConfig();
        final java.lang.String masterUrlKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter masterUrlConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "masterUrl");
        try {
            masterUrl = masterUrlConfig.getOptionalValue(masterUrlKey, masterUrlConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("caCertFile"));
        final io.smallrye.config.SmallRyeConfig caCertFileConfig = mapping.getConfig();
        final java.lang.String caCertFileKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter caCertFileConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "caCertFile");
        try {
            caCertFile = caCertFileConfig.getOptionalValue(caCertFileKey, caCertFileConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("caCertData"));
        final io.smallrye.config.SmallRyeConfig caCertDataConfig = mapping.getConfig();
        final java.lang.String caCertDataKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter caCertDataConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "caCertData");
        try {
            caCertData = caCertDataConfig.getOptionalValue(caCertDataKey, caCertDataConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientCertFile"));
        final io.smallrye.config.SmallRyeConfig clientCertFileConfig = mapping.getConfig();
        final java.lang.String clientCertFileKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientCertFileConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientCertFile");
        try {
            clientCertFile = clientCertFileConfig.getOptionalValue(clientCertFileKey, clientCertFileConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientCertData"));
        final io.smallrye.config.SmallRyeConfig clientCertDataConfig = mapping.getConfig();
        final java.lang.String clientCertDataKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientCertDataConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientCertData");
        try {
            clientCertData = clientCertDataConfig.getOptionalValue(clientCertDataKey, clientCertDataConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientKeyFile"));
        final io.smallrye.config.SmallRyeConfig clientKeyFileConfig = mapping.getConfig();
        final java.lang.String clientKeyFileKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientKeyFileConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyFile");
        try {
            clientKeyFile = clientKeyFileConfig.getOptionalValue(clientKeyFileKey, clientKeyFileConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientKeyData"));
        final io.smallrye.config.SmallRyeConfig clientKeyDataConfig = mapping.getConfig();
        final java.lang.String clientKeyDataKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientKeyDataConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyData");
        try {
            clientKeyData = clientKeyDataConfig.getOptionalValue(clientKeyDataKey, clientKeyDataConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientKeyAlgo"));
        final io.smallrye.config.SmallRyeConfig clientKeyAlgoConfig = mapping.getConfig();
        final java.lang.String clientKeyAlgoKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientKeyAlgoConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyAlgo");
        try {
            clientKeyAlgo = clientKeyAlgoConfig.getOptionalValue(clientKeyAlgoKey, clientKeyAlgoConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("clientKeyPassphrase"));
        final io.smallrye.config.SmallRyeConfig clientKeyPassphraseConfig = mapping.getConfig();
        final java.lang.String clientKeyPassphraseKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter clientKeyPassphraseConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyPassphrase");
        try {
            // The passphrase is stored as whatever its converter produces, held in the field with
            // no transformation.
            clientKeyPassphrase = clientKeyPassphraseConfig.getOptionalValue(clientKeyPassphraseKey, clientKeyPassphraseConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("watchReconnectInterval"));
        final io.smallrye.config.SmallRyeConfig watchReconnectIntervalConfig = mapping.getConfig();
        final java.lang.String watchReconnectIntervalKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter watchReconnectIntervalConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "watchReconnectInterval");
        try {
            // The reconnect interval is required and read the same way as the timeouts: a failed
            // lookup is reported and the field stays null.
            watchReconnectInterval = (java.time.Duration) watchReconnectIntervalConfig.getValue(watchReconnectIntervalKey, watchReconnectIntervalConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("watchReconnectLimit"));
        final io.smallrye.config.SmallRyeConfig watchReconnectLimitConfig = mapping.getConfig();
        final java.lang.String watchReconnectLimitKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter watchReconnectLimitConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "watchReconnectLimit");
        try {
            // The converted value is cast to Integer and then auto-unboxed into the int field. If
            // anything in that chain throws, the catch reports it and the field remains 0.
            watchReconnectLimit = (java.lang.Integer) watchReconnectLimitConfig.getValue(watchReconnectLimitKey, watchReconnectLimitConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("requestRetryBackoffLimit"));
        final io.smallrye.config.SmallRyeConfig requestRetryBackoffLimitConfig = mapping.getConfig();
        final java.lang.String requestRetryBackoffLimitKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter requestRetryBackoffLimitConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "requestRetryBackoffLimit");
        try {
            // The value is kept boxed here, so the field can hold null after a reported failure,
            // unlike watchReconnectLimit.
            requestRetryBackoffLimit = (java.lang.Integer) requestRetryBackoffLimitConfig.getValue(requestRetryBackoffLimitKey, requestRetryBackoffLimitConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("requestRetryBackoffInterval"));
        final io.smallrye.config.SmallRyeConfig requestRetryBackoffIntervalConfig = mapping.getConfig();
        final java.lang.String requestRetryBackoffIntervalKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter requestRetryBackoffIntervalConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "requestRetryBackoffInterval");
        try {
            // The backoff interval is required and handled like the other durations.
            requestRetryBackoffInterval = (java.time.Duration) requestRetryBackoffIntervalConfig.getValue(requestRetryBackoffIntervalKey, requestRetryBackoffIntervalConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("noProxy"));
        // This lookup has no try/catch, so a conversion failure here leaves the constructor
        // instead of being reported. getOptionalValues reads the key as several values and gathers
        // them into a List from the factory, which receives the element count. For example, a
        // comma-separated value such as a,b yields a two-element list, and an absent key yields an
        // empty Optional.
        noProxy = mapping.getConfig().getOptionalValues(sb.toString(), mapping.getValueConverter(KubernetesClientBuildConfig.class, "noProxy"), (java.util.function.IntFunction) io.smallrye.config.ConfigMappingContext.createCollectionFactory(java.util.List.class));
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mapping.applyNamingStrategy("generateRbac"));
        final io.smallrye.config.SmallRyeConfig generateRbacConfig = mapping.getConfig();
        final java.lang.String generateRbacKey = sb.toString();
        final org.eclipse.microprofile.config.spi.Converter generateRbacConverter = mapping.getValueConverter(KubernetesClientBuildConfig.class, "generateRbac");
        try {
            // The result is cast to Boolean and unboxed into the primitive field. A failed lookup
            // is reported and leaves generateRbac false.
            generateRbac = (java.lang.Boolean) generateRbacConfig.getValue(generateRbacKey, generateRbacConverter);
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        // The devservices segment is appended before constructGroup runs and removed only after
        // registerEnclosedField. So anything reading the shared builder during those two calls
        // sees the devservices path, not the bare prefix.
        sb.append(mapping.applyNamingStrategy("devservices"));
        // The nested group is created through the context rather than with new, so it is read
        // using the same config, builder and problem reporting as this object.
        devservices = mapping.constructGroup(KubernetesDevServicesBuildTimeConfig.class);
        // Records this object, the devservices property and the new group with the context, tying
        // the nested group to its enclosing mapping.
        mapping.registerEnclosedField(KubernetesClientBuildConfig.class, "devservices", this, devservices);
        // The last truncation leaves the builder exactly as it was on entry, which any caller
        // continuing to use the shared builder depends on.
        sb.setLength(len);
    }

    /**
     * Fetches the builder and discards it; it assigns nothing, so every value stays as the
     * constructor left it.
     */
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    /**
     * Returns the stored reference as is: an Optional when the lookup succeeded, or null if the
     * constructor reported a problem for token.
     */
    public Optional token() {
        return this.token;
    }

    public Optional password() {
        return this.password;
    }

    public Optional namespace() {
        return this.namespace;
    }

    public Optional username() {
        return this.username;
    }

    /**
     * Returns null when the required lookup failed and was reported, so it cannot be relied on
     * unless construction completed with no reported problems.
     */
    public java.time.Duration connectionTimeout() {
        return this.connectionTimeout;
    }

    public Optional proxyUsername() {
        return this.proxyUsername;
    }

    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    public java.time.Duration requestTimeout() {
        return this.requestTimeout;
    }

    public Optional httpsProxy() {
        return this.httpsProxy;
    }

    public Optional httpProxy() {
        return this.httpProxy;
    }

    /**
     * Empty means no trustCerts value was configured; the accessor does not supply a default.
     */
    public Optional trustCerts() {
        return this.trustCerts;
    }

    public Optional apiServerUrl() {
        return this.apiServerUrl;
    }

    public Optional masterUrl() {
        return this.masterUrl;
    }

    public Optional caCertFile() {
        return this.caCertFile;
    }

    public Optional caCertData() {
        return this.caCertData;
    }

    public Optional clientCertFile() {
        return this.clientCertFile;
    }

    public Optional clientCertData() {
        return this.clientCertData;
    }

    public Optional clientKeyFile() {
        return this.clientKeyFile;
    }

    public Optional clientKeyData() {
        return this.clientKeyData;
    }

    public Optional clientKeyAlgo() {
        return this.clientKeyAlgo;
    }

    public Optional clientKeyPassphrase() {
        return this.clientKeyPassphrase;
    }

    public java.time.Duration watchReconnectInterval() {
        return this.watchReconnectInterval;
    }

    /**
     * Returns 0 both for a configured 0 and for a lookup that failed and was reported; the two
     * cases cannot be told apart here.
     */
    public int watchReconnectLimit() {
        return this.watchReconnectLimit;
    }

    /**
     * May return null after a reported failure, since the field is boxed.
     */
    public java.lang.Integer requestRetryBackoffLimit() {
        return this.requestRetryBackoffLimit;
    }

    public java.time.Duration requestRetryBackoffInterval() {
        return this.requestRetryBackoffInterval;
    }

    /**
     * Returns the Optional list built by the multi-valued lookup; empty when the key is absent.
     */
    public Optional noProxy() {
        return this.noProxy;
    }

    /**
     * Returns false when generateRbac is set to false and also when its lookup failed.
     */
    public boolean generateRbac() {
        return this.generateRbac;
    }

    /**
     * Returns the group built in the mapping constructor, or null for an instance made with the
     * no-argument constructor.
     */
    public KubernetesDevServicesBuildTimeConfig devservices() {
        return this.devservices;
    }

}
