/*
 * Holds one inbox message as an immutable value. The mask constructor fills each of its 23
 * properties either from its argument or from a fixed default, and it requires id and revision.
 * displayTitle picks a display source from the attached Music, or from the message when that is
 * missing. equals, hashCode and toString each use all 23 fields in constructor order. The static
 * serializer() and $childSerializers connect the class to its companion and to
 * kotlinx.serialization, and the constructor uses MessageSerializer's descriptor to report missing
 * fields.
 */
package app.data;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An inbox message. Attachment fields (link, audio, video, images) default to null.
 */
public final class Message {
    public static final MessageCompanion Companion = new MessageCompanion();

    /** Companion.serializer(), typed for Kotlin callers. */
    public static KSerializer<Message> serializer() {
        return Companion.serializer();
    }

    /**
     * Has one slot per property in constructor order, 23 in all. Only slot 15, imageUrls at mask
     * bit 32768, holds a lazily created serializer. PUBLICATION mode lets concurrent first reads
     * each run the initializer, but every caller gets the same stored value.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(0)), null, null, null, null, null,
            null, null};
    public final String body;
    public final String linkTitle;
    public final Music music;
    /** Kind of the audio attachment; defaults to "voice". */
    public final String audioKind;
    public final List<String> imageUrls;
    public final String bodyFormat;
    public final String confirmedAt;
    public final String readAt;
    /**
     * Required: mask bit 2.
     */
    public final long revision;
    public final String title;
    public final String videoUrl;
    public final String targetUrl;
    public final boolean welcome;
    public final String source;
    public final String audioPath;
    public final String posterUrl;
    public final String imageUrl;
    /**
     * Required: mask bit 1. hashCode calls id.hashCode() directly, with no null branch.
     */
    public final String id;
    // Defaults to 0 when absent.
    public final long sequence;
    public final boolean confirmation;
    public final boolean deleted;
    public final String createdAt;
    public final String coverUrl;

    /**
     * Bit i of mask records whether property i, counted in parameter order after mask, was
     * present. id is bit value 1, revision 2 and sequence 4, on up to deleted at 4194304. When a
     * bit is clear the argument is ignored and the default is stored. Example: mask 3 gives
     * sequence 0; welcome, confirmation and deleted false; title, body, source and createdAt "";
     * bodyFormat "plain"; audioKind "voice"; imageUrls empty; every other field null.
     */
    public Message(int mask, String id, long revision, long sequence, boolean welcome, String title, String body, String source, String bodyFormat, boolean confirmation, String targetUrl, String linkTitle, String audioPath, String audioKind, String videoUrl, String imageUrl, List imageUrls, String coverUrl, String posterUrl, String createdAt, String readAt, String confirmedAt, Music music, boolean deleted) {
        // id and revision (bits 0 and 1) are required. If either is missing, PluginExceptionsKt.throwMissingFieldException receives the
        // mask and the required bits 3; if that call returns, throw null raises a
        // NullPointerException.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, MessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.revision = revision;
        if ((mask & 4) == 0) {
            this.sequence = 0L;
        } else {
            this.sequence = sequence;
        }
        if ((mask & 8) == 0) {
            this.welcome = false;
        } else {
            this.welcome = welcome;
        }
        if ((mask & 16) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 32) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((mask & 64) == 0) {
            this.source = "";
        } else {
            this.source = source;
        }
        if ((mask & 128) == 0) {
            this.bodyFormat = "plain";
        } else {
            this.bodyFormat = bodyFormat;
        }
        if ((mask & 256) == 0) {
            this.confirmation = false;
        } else {
            this.confirmation = confirmation;
        }
        if ((mask & 512) == 0) {
            this.targetUrl = null;
        } else {
            this.targetUrl = targetUrl;
        }
        if ((mask & 1024) == 0) {
            this.linkTitle = null;
        } else {
            this.linkTitle = linkTitle;
        }
        if ((mask & 2048) == 0) {
            this.audioPath = null;
        } else {
            this.audioPath = audioPath;
        }
        // A clear bit 4096 stores "voice", so this field is non-null whenever the property was
        // absent.
        this.audioKind = (mask & 4096) == 0 ? "voice" : audioKind;
        if ((mask & 8192) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if ((16384 & mask) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        // An absent imageUrls takes EmptyList.INSTANCE rather than null, unlike the single imageUrl field.
        this.imageUrls = (32768 & mask) == 0 ? EmptyList.INSTANCE : imageUrls;
        if ((65536 & mask) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((131072 & mask) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((262144 & mask) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((524288 & mask) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }
        if ((1048576 & mask) == 0) {
            this.confirmedAt = null;
        } else {
            this.confirmedAt = confirmedAt;
        }
        if ((2097152 & mask) == 0) {
            this.music = null;
        } else {
            this.music = music;
        }
        if ((mask & 4194304) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
    }

    /** The music's non-blank source if present, else the message's own source. */
    public final String displayTitle() {
        String musicSource;
        Music music = this.music;
        // A music source matched by StringsKt.isBlank counts as missing, so this.source is returned
        // instead; that source may itself be the default "".
        if (music != null && (musicSource = music.source) != null) {
            if (StringsKt.isBlank(musicSource)) {
                // Clearing musicSource here sends a blank value and a missing one down the same
                // fallback path.
                musicSource = null;
            }
            if (musicSource != null) {
                return musicSource;
            }
        }
        return this.source;
    }

    /**
     * Compares all 23 fields. Intrinsics.areEqual is used for references and treats two nulls as
     * equal; == is used for primitives.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message other = (Message) obj;
        if (!Intrinsics.areEqual(this.id, other.id) || this.revision != other.revision || this.sequence != other.sequence || this.welcome != other.welcome || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.body, other.body) || !Intrinsics.areEqual(this.source, other.source) || !Intrinsics.areEqual(this.bodyFormat, other.bodyFormat) || this.confirmation != other.confirmation || !Intrinsics.areEqual(this.targetUrl, other.targetUrl) || !Intrinsics.areEqual(this.linkTitle, other.linkTitle) || !Intrinsics.areEqual(this.audioPath, other.audioPath) || !Intrinsics.areEqual(this.audioKind, other.audioKind) || !Intrinsics.areEqual(this.videoUrl, other.videoUrl) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl) || !Intrinsics.areEqual(this.imageUrls, other.imageUrls) || !Intrinsics.areEqual(this.coverUrl, other.coverUrl) || !Intrinsics.areEqual(this.posterUrl, other.posterUrl) || !Intrinsics.areEqual(this.createdAt, other.createdAt) || !Intrinsics.areEqual(this.readAt, other.readAt) || !Intrinsics.areEqual(this.confirmedAt, other.confirmedAt) || !Intrinsics.areEqual(this.music, other.music) || this.deleted != other.deleted) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id.hashCode() * 31 and passes revision through confirmation, one by one, to
        // DataClassSupport.hashStep with 31 as the multiplier argument. The nullable fields that
        // follow each add 0 when null and then multiply by 31.
        int result = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(this.id.hashCode() * 31, 31, this.revision), 31, this.sequence), 31, this.welcome), 31, this.title), 31, this.body), 31, this.source), 31, this.bodyFormat), 31, this.confirmation);
        String targetUrl = this.targetUrl;
        int musicHash = 0;
        int withTargetUrl = (result + (targetUrl == null ? 0 : targetUrl.hashCode())) * 31;
        String linkTitle = this.linkTitle;
        int withLinkTitle = (withTargetUrl + (linkTitle == null ? 0 : linkTitle.hashCode())) * 31;
        String audioPath = this.audioPath;
        int withAudioKind = DataClassSupport.hashStep((withLinkTitle + (audioPath == null ? 0 : audioPath.hashCode())) * 31, 31, this.audioKind);
        String videoUrl = this.videoUrl;
        int withVideoUrl = (withAudioKind + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withImageUrl = (withVideoUrl + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        // imageUrls is hashed without a null check, the same as id.
        int withImageUrls = (this.imageUrls.hashCode() + withImageUrl) * 31;
        String coverUrl = this.coverUrl;
        int withCoverUrl = (withImageUrls + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        int withCreatedAt = DataClassSupport.hashStep((withCoverUrl + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31, 31, this.createdAt);
        String readAt = this.readAt;
        int withReadAt = (withCreatedAt + (readAt == null ? 0 : readAt.hashCode())) * 31;
        String confirmedAt = this.confirmedAt;
        int withConfirmedAt = (withReadAt + (confirmedAt == null ? 0 : confirmedAt.hashCode())) * 31;
        Music music = this.music;
        if (music != null) {
            musicHash = music.hashCode();
        }
        // deleted is added last with no trailing multiply, which ends the chain.
        return Boolean.hashCode(this.deleted) + ((withConfirmedAt + musicHash) * 31);
    }

    /**
     * Prints Message(name=value, ...) in constructor order; StringBuilder.append prints a null
     * field as "null".
     */
    public final String toString() {
        long revision = this.revision;
        long sequence = this.sequence;
        boolean welcome = this.welcome;
        String title = this.title;
        String body = this.body;
        String source = this.source;
        String bodyFormat = this.bodyFormat;
        boolean confirmation = this.confirmation;
        String targetUrl = this.targetUrl;
        String linkTitle = this.linkTitle;
        String audioPath = this.audioPath;
        String audioKind = this.audioKind;
        String videoUrl = this.videoUrl;
        String imageUrl = this.imageUrl;
        List imageUrls = this.imageUrls;
        String coverUrl = this.coverUrl;
        String posterUrl = this.posterUrl;
        String createdAt = this.createdAt;
        String readAt = this.readAt;
        String confirmedAt = this.confirmedAt;
        Music music = this.music;
        boolean deleted = this.deleted;
        StringBuilder sb = new StringBuilder("Message(id=");
        sb.append(this.id);
        sb.append(", revision=");
        sb.append(revision);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", welcome=");
        sb.append(welcome);
        sb.append(", title=");
        sb.append(title);
        sb.append(", body=");
        sb.append(body);
        sb.append(", source=");
        sb.append(source);
        sb.append(", bodyFormat=");
        sb.append(bodyFormat);
        sb.append(", confirmation=");
        sb.append(confirmation);
        sb.append(", targetUrl=");
        sb.append(targetUrl);
        sb.append(", linkTitle=");
        sb.append(linkTitle);
        sb.append(", audioPath=");
        sb.append(audioPath);
        sb.append(", audioKind=");
        sb.append(audioKind);
        sb.append(", videoUrl=");
        sb.append(videoUrl);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", imageUrls=");
        sb.append(imageUrls);
        sb.append(", coverUrl=");
        sb.append(coverUrl);
        sb.append(", posterUrl=");
        sb.append(posterUrl);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", readAt=");
        sb.append(readAt);
        sb.append(", confirmedAt=");
        sb.append(confirmedAt);
        sb.append(", music=");
        sb.append(music);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(")");
        return sb.toString();
    }
}
