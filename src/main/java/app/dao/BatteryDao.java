/*
 * Gives callers that hold an open SQLite connection every stored battery reading.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;

import app.crashreport.CallbackDispatcher;
import battery.BatteryEntity;
import converters.TypeConverters;

import java.util.List;

/** Reads the battery table. */
public final class BatteryDao {
	public final TypeConverters converters = new TypeConverters();

	/** Every battery reading, in table order. */
	@SuppressWarnings("unchecked")
	public List<BatteryEntity> getAll(SQLiteConnection connection) {
		// The work goes to a CallbackDispatcher of kind 18 that holds this dao, and its result is
		// cast to the list type without a check.
		return (List<BatteryEntity>) new CallbackDispatcher(18, this).invoke(connection);
	}
}
