/*
 * Holds the RIFF and WEBP byte strings, one shared StringBuilder, and a pass-through that looks up
 * an Android system service by name.
 */
package com.squareup.picasso;

import android.content.Context;

import okio.ByteString;

public abstract class a_2 {
   // WebP file header markers
   public static final ByteString b = ByteString.encodeUtf8("RIFF");
   public static final ByteString c = ByteString.encodeUtf8("WEBP");
   public static final StringBuilder a = new StringBuilder();

   public static Object a(Context context, String name) {
      return context.getSystemService(name);
   }
}
