/*
 * An immutable description of a node, built from serialized data: five required strings and ints,
 * then an optional icon URL, an open-registration flag and presentation settings.
 * ManifestSerializer decodes the elements, records the ones that arrived in a bitmask, and passes
 * that mask to the constructor. The constructor rejects input that lacks a required field and
 * fills defaults for absent optional ones. equals and toString cover every field; hashCode takes
 * only the background from the presentation.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Manifest {
    /**
     * The static serializer() method and Companion.serializer() both lead to
     * ManifestSerializer.INSTANCE.
     */
    public static final ManifestCompanion Companion = new ManifestCompanion();

    /** Companion.serializer(), typed for Kotlin callers. */
    public static KSerializer<Manifest> serializer() {
        return Companion.serializer();
    }

    public final String service;
    public final int protocolVersion;
    public final String nodeId;
    public final String name;
    public final String apiBaseUrl;
    public final String iconUrl;
    public final boolean openRegistration;
    public final Presentation clientPresentation;

    /**
     * seen0 carries one bit per element, in descriptor order: 1 service, 2 protocolVersion, 4
     * nodeId, 8 name, 16 apiBaseUrl, 32 iconUrl, 64 openRegistration, 128 clientPresentation.
     */
    public Manifest(int seen0, String service, int protocolVersion, String nodeId, String name, String apiBaseUrl, String iconUrl, boolean openRegistration, Presentation clientPresentation) {
        // the first five fields are required
        if (31 != (seen0 & 31)) {
            // Worked example: a mask of 23 lacks bit 8 (name). 23 & 31 is 23, not 31, so the
            // missing field is reported against ManifestSerializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, ManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.service = service;
        this.protocolVersion = protocolVersion;
        this.nodeId = nodeId;
        this.name = name;
        this.apiBaseUrl = apiBaseUrl;
        if ((seen0 & 32) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen0 & 64) == 0) {
            this.openRegistration = false;
        } else {
            this.openRegistration = openRegistration;
        }
        if ((seen0 & 128) == 0) {
            // Each absent presentation gets a new default Presentation. ManifestSerializer
            // compares against that same default value when it decides whether to leave the
            // element out.
            this.clientPresentation = new Presentation();
        } else {
            this.clientPresentation = clientPresentation;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Manifest)) {
            return false;
        }
        Manifest that = (Manifest) other;
        if (!Intrinsics.areEqual(this.service, that.service)) {
            return false;
        }
        if (this.protocolVersion != that.protocolVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, that.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiBaseUrl, that.apiBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
        }
        if (this.openRegistration != that.openRegistration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientPresentation, that.clientPresentation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.intHashStep(this.protocolVersion, this.service.hashCode() * 31, 31), 31, this.nodeId), 31, this.name), 31, this.apiBaseUrl);
        String iconUrl = this.iconUrl;
        // Only clientPresentation.background enters the hash. Manifests that differ only in other
        // presentation fields can share a hash, while equals still compares the whole
        // presentation.
        return this.clientPresentation.background.hashCode() + DataClassSupport.hashStep((hash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31, 31, this.openRegistration);
    }

    public final String toString() {
        // The labels here are shorter than the field names (protocol, id, api, icon, open), so log
        // readers should not expect the serial names.
        return "Manifest(service=" + this.service + ", protocol=" + this.protocolVersion + ", id=" + this.nodeId + ", name=" + this.name + ", api=" + this.apiBaseUrl + ", icon=" + this.iconUrl + ", open=" + this.openRegistration + ", presentation=" + this.clientPresentation + ")";
    }
}
