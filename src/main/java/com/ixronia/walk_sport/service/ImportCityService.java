/*
 * Opens and then closes the database through ImportDB on the IntentService worker thread, once for
 * each intent that starts it.
 */
package com.ixronia.walk_sport.service;

import android.app.IntentService;
import android.content.Intent;

import com.ixronia.walk_sport.common.util.ImportDB;

public class ImportCityService extends IntentService {
    public ImportCityService() {
        super("ImportCityService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ImportDB importDB = new ImportDB(this);
        importDB.openDatabase();
        importDB.closeDatabase();
    }
}
