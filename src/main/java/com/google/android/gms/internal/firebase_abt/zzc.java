/*
 * An IOException raised when writing into a fixed-size byte array runs out of room, reporting the
 * position reached and the limit.
 */
package com.google.android.gms.internal.firebase_abt;

import java.io.IOException;

import unnamed.MatchHelpers;

public final class zzc extends IOException {
    public zzc(int position, int limit) {
        super(MatchHelpers.newBuilderWithTwoInts(108, "CodedOutputStream was writing to a flat byte array and ran out of space (pos ", position, " limit ", limit).append(").").toString());
    }
}
