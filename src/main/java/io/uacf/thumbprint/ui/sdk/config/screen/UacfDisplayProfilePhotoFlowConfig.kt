/*
 * Holds the settings for a profile-photo display flow: the profile type, the image shape, an
 * optional photo source and the name of the launching screen, all passed between Android
 * components as a Parcel. A photo source wraps either a Uri pair or a URL string pair, chosen
 * through its companion factories. Each class writes its fields in a fixed order, and its parcel
 * constructor must read them back in that same order. Enums travel as ordinals, so reordering
 * their constants changes what existing parcels decode to.
 */
package io.uacf.thumbprint.ui.sdk.config.screen

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UacfDisplayProfilePhotoFlowConfig(
    val profileType: ProfileType,
    val profileImageShape: ProfileImageShape,
    val profilePhotoSource: ProfilePhotoSource?,
    /* Name of the screen this flow started from */
    val launchingScreenName: String?
) : Parcelable {

    enum class ProfileImageShape {
        CIRCLE, SQUARE
    }

    enum class ProfileType {
        FIRST_PERSON,
        THIRD_PERSON
    }

    /**
     * When built through the factories, only one of uriSource or urlSource is set and the other
     * stays null. Readers should check both for null.
     */
    class ProfilePhotoSource : Parcelable {
        var uriSource: UriSource? = null
            private set
        var urlSource: UrlSource? = null
            private set

        interface Source<T> : Parcelable {
            val fullSize: T?
            val thumbnail: T?
        }

        data class UriSource(
            private val fullSizeUri: Uri?,
            private val thumbnailUri: Uri?
        ) : Source<Uri> {

            /**
             * Reads the full-size Uri first and the thumbnail second, matching the write order
             * below. Either value may come back null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readParcelable(Uri::class.java.classLoader))

            override val fullSize: Uri?
                get() = fullSizeUri

            override val thumbnail: Uri?
                get() = thumbnailUri

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(fullSizeUri, 0)
                dest.writeParcelable(thumbnailUri, 0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UriSource> {
                    override fun createFromParcel(parcel: Parcel) = UriSource(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<UriSource?>(size)
                }
            }
        }

        data class UrlSource(
            private val fullSizeUrl: String?,
            private val thumbnailUrl: String?
        ) : Source<String> {

            /**
             * Each readString may return null, which the nullable URL fields accept.
             */
            private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

            override val fullSize: String?
                get() = fullSizeUrl

            override val thumbnail: String?
                get() = thumbnailUrl

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fullSizeUrl)
                dest.writeString(thumbnailUrl)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UrlSource> {
                    override fun createFromParcel(parcel: Parcel) = UrlSource(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<UrlSource?>(size)
                }
            }
        }


        private constructor(uriSource: UriSource) {
            this.uriSource = uriSource
        }

        private constructor(urlSource: UrlSource){
            this.urlSource = urlSource
        }


        /**
         * Reads the Uri source and then the URL source, matching writeToParcel. The source that
         * was never set was written as null and reads back as null.
         */
        private constructor(parcel: Parcel) {
            uriSource = parcel.readParcelable(UriSource::class.java.classLoader)
            urlSource = parcel.readParcelable(UrlSource::class.java.classLoader)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uriSource, 0)
            dest.writeParcelable(urlSource,0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProfilePhotoSource> {
                override fun createFromParcel(parcel: Parcel) = ProfilePhotoSource(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ProfilePhotoSource?>(size)
            }

            @JvmStatic
            fun createWithUriSource(uriSource: UriSource) = ProfilePhotoSource(uriSource)


            @JvmStatic
            fun createWithUrlSource(urlSource: UrlSource) = ProfilePhotoSource(urlSource)
        }
    }


    /**
     * Each stored ordinal indexes into values(). For example, SQUARE is written as 1 and
     * values()[1] gives SQUARE again. An out-of-range int throws an index exception.
     */
    private constructor(parcel: Parcel) : this(
            ProfileType.values()[parcel.readInt()],
        ProfileImageShape.values()[parcel.readInt()],
        parcel.readParcelable(ProfilePhotoSource::class.java.classLoader),
        parcel.readString())

    override fun describeContents() = 0

    /**
     * Write order is profile type, shape, photo source and screen name. It must stay in step with
     * the parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(profileType.ordinal)
        dest.writeInt(profileImageShape.ordinal)
        dest.writeParcelable(profilePhotoSource, 0)
        dest.writeString(launchingScreenName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfDisplayProfilePhotoFlowConfig> {
            override fun createFromParcel(parcel: Parcel) = UacfDisplayProfilePhotoFlowConfig(parcel)
            override fun newArray(size: Int) = arrayOfNulls<UacfDisplayProfilePhotoFlowConfig?>(size)
        }
    }

}
