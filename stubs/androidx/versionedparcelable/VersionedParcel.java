package androidx.versionedparcelable;

/**
 * Stand-in for the shrunk VersionedParcel base class: it declares nothing that its subclass uses.
 */
public abstract class VersionedParcel {
}
