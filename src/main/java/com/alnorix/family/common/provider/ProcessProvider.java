/*
 * Serves values kept in PerfUtils to content-resolver callers under one authority. onCreate
 * registers three paths with a UriMatcher, and query and delete switch on the matched code. A
 * token query returns a one-column cursor, or null when no token is stored. A subsyCode query
 * always returns a one-row cursor. Deleting the priceList path clears the stored price-list info.
 * Insert, update and getType perform no work.
 */
package com.alnorix.family.common.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alnorix.utils.PerfUtils;

public class ProcessProvider extends ContentProvider {

    private static final String AUTHORITY = "com.alnorix.family.shared.preference";
    private static final String PATH_TOKEN = "token";
    private static final String PATH_PRICE_LIST = "priceList";
    private static final String PATH_SUBSY_CODE = "subsyCode";

    /**
     * These public URIs are built from the same authority and path constants that onCreate
     * registers, so a caller using them matches one of the three codes.
     */
    public static final Uri SUBSY_CODE_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_SUBSY_CODE);
    public static final Uri PRICE_LIST_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_PRICE_LIST);
    public static final Uri TOKEN_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_TOKEN);

    private static final int CODE_TOKEN = 1;
    private static final int CODE_PRICE_LIST = 2;
    private static final int CODE_SUBSY_CODE = 3;

    /**
     * Filled in onCreate, which the platform runs before query or delete are called.
     */
    private UriMatcher matcher;

    @Override
    public boolean onCreate() {

        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(AUTHORITY, PATH_TOKEN, CODE_TOKEN);
        matcher.addURI(AUTHORITY, PATH_PRICE_LIST, CODE_PRICE_LIST);
        matcher.addURI(AUTHORITY, PATH_SUBSY_CODE, CODE_SUBSY_CODE);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Cursor cursor = null;

        // Both an unmatched URI and the priceList code fall through to the final return, which
        // yields null.
        switch (matcher.match(uri)) {

            case CODE_TOKEN:

                return buildTokenCursor();

            case CODE_SUBSY_CODE:

                return buildSubsyCodeCursor();

            case CODE_PRICE_LIST:

                break;
        }


        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        switch (matcher.match(uri)) {

            case CODE_PRICE_LIST:

                PerfUtils.clearPriceListInfo();

                break;
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private Cursor buildTokenCursor() {

        Cursor c = null;
        // A null or empty token produces a null cursor rather than an empty one, so callers must
        // check for null before reading the row.
        if (!TextUtils.isEmpty(PerfUtils.getLoginToken())) {
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"token"});
            matrixCursor.addRow(new String[]{PerfUtils.getLoginToken()});
            c = matrixCursor;
        }

        return c;
    }

    private Cursor buildSubsyCodeCursor() {

        String subsyCode;

        // The price-list code takes precedence when non-empty. For example, a price-list code "A"
        // with stored code "B" returns "A"; an empty price-list code returns "B".
        if (TextUtils.isEmpty(PerfUtils.getPriceListSubsyCode())) {
            subsyCode = PerfUtils.getSubsyCode();
        } else {
            subsyCode = PerfUtils.getPriceListSubsyCode();
        }

        MatrixCursor m = new MatrixCursor(new String[]{"subsyCode"});
        m.addRow(new String[]{subsyCode});
        return m;
    }
}
