package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class OfferDbHelper extends SQLiteOpenHelper {
    private static String offerFee = "offer_fee";
    private static String offerId = "offer_id";
    private static String offerName = "offer_name";
    private static final String DATABASE_NAME = "offres.db";
    private static final String TAG = "DatabaseHelper";
    private static String id = "ID";
    private static String offerType = "offer_type";
    private static final String TABLE_NAME = "offer_table";
    private static String dataVersion = "DataVersion";

    private OfferDbHelper(Context context) {
        super(context, DATABASE_NAME, null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        try {
            sQLiteDatabase.execSQL("CREATE TABLE offer_table ( offer_id TEXT , offer_name TEXT, offer_fee TEXT, offer_type TEXT, DataVersion TEXT)");
            return;
        }
        catch (Exception exception) {
            Log.d("mytag-p", exception.getMessage());
            return;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int n, int n2) {
        try {
            sQLiteDatabase.execSQL("DROP  TABLE  offer_table");
        }
        catch (Exception exception) {}
        this.onCreate(sQLiteDatabase);
    }

    private boolean resetTable() {
        try {
            SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
            try {
                sQLiteDatabase.execSQL("DROP  TABLE  offer_table");
            } catch (Exception exception) {}
            this.onCreate(sQLiteDatabase);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    private boolean insertOffer(String string, String string2, String string3, String string4) {
        SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(offerId, string);
        contentValues.put(offerName, string2);
        contentValues.put(offerFee, string3);
        contentValues.put(offerType, string4);
        contentValues.put(dataVersion, GlobalState.dbDataVersion);
        boolean bl = false;
        try {
            long l = sQLiteDatabase.insert(TABLE_NAME, null, contentValues);
            if (l != -1L) {
                bl = true;
            }
        } catch (Exception exception) {}
        return bl;
    }

    private Cursor queryByType(int typeId) {
        SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sQLiteDatabase.rawQuery("SELECT * FROM offer_table where offer_type='" + typeId + "'", null);
        return cursor;
    }

    private Integer deleteById(int offerId) {
        SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
        Integer n = sQLiteDatabase.delete(TABLE_NAME, "ID = ?", new String[]{String.valueOf(offerId)});
        return n;
    }
}
