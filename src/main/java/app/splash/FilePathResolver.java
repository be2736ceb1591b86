/*
 * Looks up the "_data" column in the first row that a content query returns for a Uri.
 */
package app.splash;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FilePathResolver {
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs)  {
        final String column = "_data";
        final String[] projection = {
                column
        };

        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                null)) {
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Returned when the cursor is null or empty, or when the query or column lookup throws,
        // for example when the provider has no "_data" column.
        return "No File Selected!";

    }
}
