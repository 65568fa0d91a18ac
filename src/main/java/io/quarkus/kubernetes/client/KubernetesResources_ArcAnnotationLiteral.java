/*
 * Shared instance of the KubernetesResources qualifier, used to select the qualified Class[] bean
 * in the client producer bean.
 */
package io.quarkus.kubernetes.client;

import jakarta.enterprise.util.AnnotationLiteral;

public class KubernetesResources_ArcAnnotationLiteral extends AnnotationLiteral<KubernetesResources> implements KubernetesResources {

    public static final KubernetesResources_ArcAnnotationLiteral INSTANCE = new KubernetesResources_ArcAnnotationLiteral();
}
