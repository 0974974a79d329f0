/*
 * Serves one native ad image over Binder. Values set once in the constructor are returned by the
 * getters and by onTransact, which maps transaction codes 1 to 5 to the drawable, URI, aspect
 * ratio, rotation and scale.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;

import dynamic.ObjectHolder;
import dynamic.WrappedObject;

public final class NativeAdImage extends BaseStub implements INativeAdImage {
  public final double aspectRatio;
  public final Drawable drawable;
  public final int rotation;
  public final int scale;
  public final Uri uri;

  public NativeAdImage(Drawable drawable, Uri uri, double aspectRatio, int rotation, int scale) {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    this.drawable = drawable;
    this.uri = uri;
    this.aspectRatio = aspectRatio;
    this.rotation = rotation;
    this.scale = scale;
  }

  /**
   * Each handled code writes the no-exception marker before its value, as the Binder reply format
   * requires; a code outside 1 to 5 returns false, so the caller treats it as unhandled.
   */
  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
    if (i == 1) {
      WrappedObject wrapper = getDrawable();
      parcel2.writeNoException();
      ParcelUtils.writeStrongInterface(parcel2, wrapper);
    } else if (i == 2) {
      Uri uri = getUri();
      parcel2.writeNoException();
      ParcelUtils.writeParcelableReply(parcel2, uri);
    } else if (i == 3) {
      double aspectRatio = getAspectRatio();
      parcel2.writeNoException();
      parcel2.writeDouble(aspectRatio);
    } else if (i == 4) {
      int rotation = getRotation();
      parcel2.writeNoException();
      parcel2.writeInt(rotation);
    } else if (i != 5) {
      return false;
    } else {
      int scale = getScale();
      parcel2.writeNoException();
      parcel2.writeInt(scale);
    }
    return true;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int getScale() {
    return scale;
  }

  @Override
  public final WrappedObject getDrawable() {
    // Creates a new ObjectHolder on every call, so each caller gets its own wrapper around the
    // same drawable.
    return new ObjectHolder(drawable);
  }

  @Override
  public final int getRotation() {
    return rotation;
  }

  @Override
  public final double getAspectRatio() {
    return aspectRatio;
  }
}
