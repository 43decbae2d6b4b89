/*
 * Parcelable value holding an activity result code and an optional Intent. writeToParcel writes
 * the code, then 0 or 1 for whether data is present, then the Intent only when it is present; the
 * Parcel constructor, called by CREATOR, reads back in that same order.
 */
package result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final Intent data;

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final String toString() {
        // -1 (RESULT_OK) and 0 (RESULT_CANCELED) print as names and any other code as its number,
        // so code 5 with no data gives "ActivityResult{resultCode=5, data=null}".
        StringBuilder append = new StringBuilder("ActivityResult{resultCode=").append(resultCode != Activity.RESULT_OK ? resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK").append(", data=");
        return append.append(data).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        Intent intent = data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        resultCode = parcel.readInt();
        data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }
}
