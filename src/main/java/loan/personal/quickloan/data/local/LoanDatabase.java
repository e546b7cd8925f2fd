/*
 * Declares the Room database and keeps one process-wide instance of it, created lazily on the
 * first request.
 */
package loan.personal.quickloan.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.LoanDao;

public abstract class LoanDatabase extends RoomDatabase {
    public static volatile Object instanceLock =new Object();
    public static volatile LoanDatabase instance;
    public abstract LoanDao loanDao();

    public static LoanDatabase getInstance(Context context) {
        // Double-checked locking: once the database is built, the volatile read skips the lock.
        // The second check inside the lock stops two threads that both saw null from each building
        // a database.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    // Passing the application context keeps the singleton from holding an
                    // activity. allowMainThreadQueries lets the synchronous DAO calls in
                    // LoanRepository run on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), LoanDatabase.class, "loan_database")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public static LoanDatabase getDatabase(Context context) {
        return getInstance(context);
    }

}
