/*
 * Room database with a single entity table, PolygonDto, at schema version 1, with
 * LocationListCodec and LocationCodec registered as type converters for column types Room cannot
 * store natively.
 */
package com.valdetia.easydestination.data.source;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.geo2.LocationCodec;
import app.geo2.LocationListCodec;
import app.geo2.PolygonDto;

import polygon.PolygonDao;

/** DataBase class for the EasyDestination module */
@Database(entities = {PolygonDto.class}, version = 1)
@TypeConverters({LocationListCodec.class, LocationCodec.class})
public abstract class EasyDestinationDataBase extends RoomDatabase {
    // Room generates the body of this abstract accessor.
    public abstract PolygonDao getEasyDestinationDao();
}
