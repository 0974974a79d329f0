/*
 * Holds one immutable set of native ad options and writes them to a Parcel as a header-framed
 * object with numbered fields. Field ids 1 to 11 follow the constructor's parameter order, and
 * booleans are stored as 4-byte ints.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import client.OptionsParcel;

import internal.ParcelWriter;

import parcelables.BaseParcelable;

public final class AdsConfigParcel extends BaseParcelable {

  /**
   * Reading from a Parcel goes through ParcelCreator built with argument 0; this class itself only
   * writes.
   */
  public static final Parcelable.Creator<AdsConfigParcel> CREATOR = new ParcelCreator(0);

  /**
   * Written as field 6 through ParcelWriter.writeParcelable rather than as an int.
   */
  public final OptionsParcel nestedConfig;
  public final boolean returnUrlsOnly;
  public final boolean requestMultipleImages;
  public final boolean customMuteEnabled;
  public final boolean customClickGestureEnabled;
  public final int imageOrientation;
  public final int adChoicesPlacement;
  public final int mediaAspectRatio;
  public final int gestureDirection;
  public final int clickGestureType;
  public final int versionCode;

  public AdsConfigParcel(int versionCode, boolean returnUrlsOnly, int imageOrientation, boolean requestMultipleImages,
                         int adChoicesPlacement, OptionsParcel nestedConfig, boolean customMuteEnabled,
                         int mediaAspectRatio, int gestureDirection, boolean customClickGestureEnabled,
                         int clickGestureType) {
    this.versionCode = versionCode;
    this.returnUrlsOnly = returnUrlsOnly;
    this.imageOrientation = imageOrientation;
    this.requestMultipleImages = requestMultipleImages;
    this.adChoicesPlacement = adChoicesPlacement;
    this.nestedConfig = nestedConfig;
    this.customMuteEnabled = customMuteEnabled;
    this.mediaAspectRatio = mediaAspectRatio;
    this.customClickGestureEnabled = customClickGestureEnabled;
    this.gestureDirection = gestureDirection;
    this.clickGestureType = clickGestureType;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader returns a start position that finishObjectHeader needs at the end, so
    // every field must be written between these two calls.
    int start = ParcelWriter.beginObjectHeader(parcel, 20293);
    // Each scalar field is a header with its id and a size of 4, followed by the int; for example,
    // returnUrlsOnly = true becomes header (2, 4) then 1, and false becomes header (2, 4) then 0.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(versionCode);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(returnUrlsOnly ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(imageOrientation);
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(requestMultipleImages ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(adChoicesPlacement);
    // The nested options are written with the same flags the caller passed in.
    ParcelWriter.writeParcelable(parcel, 6, nestedConfig, flags);
    ParcelWriter.writeHeader(parcel, 7, 4);
    parcel.writeInt(customMuteEnabled ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 8, 4);
    parcel.writeInt(mediaAspectRatio);
    ParcelWriter.writeHeader(parcel, 9, 4);
    parcel.writeInt(gestureDirection);
    ParcelWriter.writeHeader(parcel, 10, 4);
    parcel.writeInt(customClickGestureEnabled ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 11, 4);
    parcel.writeInt(clickGestureType);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
