/*
 * Abstract database class exposing one data access object each for coins, prices and collections.
 * Subclasses supply the implementations.
 */
package com.bf.coinchecker.data.room_platform;

import room.RoomDatabase;

import dao.CoinDao;
import dao.CollectionDao;
import dao.PriceDao;

public abstract class CoinDatabase extends RoomDatabase {
    public abstract CoinDao coinDao();
    public abstract PriceDao priceDao();
    public abstract CollectionDao collectionDao();
}
