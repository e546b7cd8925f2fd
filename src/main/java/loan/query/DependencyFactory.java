/*
 * Holds nine untyped Object slots that four constructors fill with unrelated kinds of values, and
 * the reading methods then reinterpret those slots by casting. The database constructor fills
 * seven slots with one LoanInsertionAdapter per loan table. The provider-based constructor pairs
 * with get(), which resolves each slot as a zc.a_2 provider. The ad constructor builds a chain of
 * zzhko-wrapped parts that zza() reads back. buildProcessInfo() and buildDeviceInfo() expect the
 * slots to hold boxed values or strings, and validate them before building their result.
 */
package loan.query;

import a7.g_2;
import a7.i_2;

import android.content.Context;

import androidx.room.a0_2;
import androidx.work.impl.WorkDatabase;

import c0.d_2;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.zzepd;
import com.google.android.gms.internal.ads.zzepk;
import com.google.android.gms.internal.ads.zzepl;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfez;
import com.google.android.gms.internal.ads.zzffx;
import com.google.android.gms.internal.ads.zzfhq;
import com.google.android.gms.internal.ads.zzhko;
import com.google.android.gms.internal.ads.zzhkq;
import com.google.android.gms.internal.ads.zzhky;

import java.util.List;
import java.util.concurrent.Executor;

import m9.b0_2;
import m9.k0_2;

import o3.h_2;

import app.messages.z0_2;

import v6.f_2;

public final class DependencyFactory implements w6.b_2, zzfez {

	/**
	 * Each reader casts these slots to the type it expects, so a slot holding some other type
	 * fails with ClassCastException at that cast.
	 */
	public Object contextProvider, executorProvider, databaseProvider, stateProvider, serviceProvider;

	public Object nameProvider, clockProvider, extraProvider, converters;

	/**
	 * Kinds 0 to 6 map to slots in this order: personal_loan to nameProvider, car_loan to
	 * clockProvider, business_loan to executorProvider, house_loan to serviceProvider,
	 * history_loan to databaseProvider, fixed_deposit to stateProvider, and recurring_deposit to
	 * extraProvider. Each adapter receives this object as owner and reads owner.converters at bind
	 * time.
	 */
	public DependencyFactory(a0_2 database) {
		converters = new z0_2(22);
		contextProvider = database;
		nameProvider = new LoanInsertionAdapter(this, database, 0);
		clockProvider = new LoanInsertionAdapter(this, database, 1);
		executorProvider = new LoanInsertionAdapter(this, database, 2);
		serviceProvider = new LoanInsertionAdapter(this, database, 3);
		databaseProvider = new LoanInsertionAdapter(this, database, 4);
		stateProvider = new LoanInsertionAdapter(this, database, 5);
		extraProvider = new LoanInsertionAdapter(this, database, 6);
	}

	/**
	 * stateProvider and extraProvider take fixed static values instead of parameters, and
	 * converters takes metricsSource. get() reads the slots in exactly this layout.
	 */
	public DependencyFactory(zc.a_2 contextSource, zc.a_2 backendSource, zc.a_2 storeSource, h_2 schedulerSource,
		zc.a_2 executorSource, zc.a_2 guardSource, zc.a_2 metricsSource) {
		v5.a_2 clock = y6.a_2.b;
		v5.b_2 otherClock = d_2.j;
		contextProvider = contextSource;
		nameProvider = backendSource;
		clockProvider = storeSource;
		executorProvider = schedulerSource;
		serviceProvider = executorSource;
		databaseProvider = guardSource;
		stateProvider = clock;
		extraProvider = otherClock;
		converters = metricsSource;
	}

	/**
	 * The parts are built in dependency order. extraProvider's zzfex needs databaseProvider and
	 * stateProvider, and converters' zzepl needs all five earlier slots, so reordering these
	 * assignments would pass unset slots.
	 */
	public DependencyFactory(u8 adLoader, Context context, String adMarkup, zzq adSize) {
		nameProvider = this;
		contextProvider = adLoader;
		clockProvider = zzhkq.zza(context);
		executorProvider = zzhkq.zza(adSize);
		serviceProvider = zzhkq.zza(adMarkup);
		u8 adsComponent = (u8)contextProvider;
		databaseProvider = zzhko.zzc(new zzepd(adsComponent.H));
		stateProvider = zzhko.zzc(new zzffx(adsComponent.w0));
		extraProvider = zzhko.zzc(new zzfex((zzhky)clockProvider, adsComponent.d, adsComponent.J, (zzhky)databaseProvider,
			(zzhky)stateProvider, zzfhq.zza()));
		converters = zzhko.zzc(new zzepl((zzhky)clockProvider, (zzhky)executorProvider, (zzhky)serviceProvider,
			(zzhky)extraProvider, (zzhky)databaseProvider, (zzhky)stateProvider, adsComponent.l, adsComponent.L, adsComponent.H));
	}

	/**
	 * getApplicationContext() keeps the application-wide context rather than the caller's.
	 * nameProvider and extraProvider stay null here.
	 */
	public DependencyFactory(Context context, androidx.work.b_2 configuration, t3.a_2 workManagerTaskExecutor,
		p3.a_2 foregroundProcessor, WorkDatabase workDatabase, String foregroundServiceType) {
		converters = new k.d_2(17);
		contextProvider = context.getApplicationContext();
		executorProvider = workManagerTaskExecutor;
		clockProvider = foregroundProcessor;
		serviceProvider = configuration;
		databaseProvider = workDatabase;
		stateProvider = foregroundServiceType;
	}

	/**
	 * pid, processName, reasonCode, importance, pss, rss and timestamp are required, while
	 * extraProvider and converters may be null. Each missing slot appends its name with a leading
	 * space, so null pid and processName start the list as " pid processName".
	 */
	public final b0_2 buildProcessInfo() {
		String EMPTY_STRING = "";
		if ((Integer)contextProvider == null) {
			EMPTY_STRING = " pid";
		}
		if ((String)nameProvider == null) {
			EMPTY_STRING = EMPTY_STRING.concat(" processName");
		}
		if ((Integer)clockProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " reasonCode");
		}
		if ((Integer)executorProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " importance");
		}
		if ((Long)serviceProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " pss");
		}
		if ((Long)databaseProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " rss");
		}
		if ((Long)stateProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " timestamp");
		}
		// An empty list means no required slot was null.
		if (EMPTY_STRING.isEmpty()) {
			return new b0_2((Integer)contextProvider, (String)nameProvider, (Integer)clockProvider, (Integer)executorProvider,
				(Long)serviceProvider, (Long)databaseProvider, (Long)stateProvider, (String)extraProvider, (List)converters);
		}
		throw new IllegalStateException("Missing required properties:".concat(EMPTY_STRING));
	}

	/**
	 * All nine slots are required here, so the null checks cover every slot.
	 */
	public final k0_2 buildDeviceInfo() {
		String EMPTY_STRING = "";
		if ((Integer)contextProvider == null) {
			EMPTY_STRING = " arch";
		}
		if ((String)nameProvider == null) {
			EMPTY_STRING = EMPTY_STRING.concat(" model");
		}
		if ((Integer)clockProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " cores");
		}
		if ((Long)executorProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " ram");
		}
		if ((Long)serviceProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " diskSpace");
		}
		if ((Boolean)databaseProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " simulator");
		}
		if ((Integer)stateProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " state");
		}
		if ((String)extraProvider == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " manufacturer");
		}
		if ((String)converters == null) {
			EMPTY_STRING = dates.DateFormats.concat(EMPTY_STRING, " modelClass");
		}
		if (EMPTY_STRING.isEmpty()) {
			return new k0_2((Integer)contextProvider, (String)nameProvider, (Integer)clockProvider, (Long)executorProvider,
				(Long)serviceProvider, (Boolean)databaseProvider, (Integer)stateProvider, (String)extraProvider, (String)converters);
		}
		throw new IllegalStateException("Missing required properties:".concat(EMPTY_STRING));
	}
	/**
	 * Each call resolves all nine providers in slot order and passes the results positionally to a
	 * new g_2. This layout matches the provider-based constructor.
	 */
	@Override
	public final Object get() {
		return new g_2((Context)((zc.a_2)contextProvider).get(), (f_2)((zc.a_2)nameProvider).get(),
			(b7.d_2)((zc.a_2)clockProvider).get(), (i_2)((zc.a_2)executorProvider).get(), (Executor)((zc.a_2)serviceProvider).get(),
			(c7.b_2)((zc.a_2)databaseProvider).get(), (d7.a_2)((zc.a_2)stateProvider).get(), (d7.a_2)((zc.a_2)extraProvider).get(),
			(b7.c_2)((zc.a_2)converters).get());
	}

	/**
	 * converters holds the zzepl wrapper built by the ad constructor, and zzb() returns its value.
	 */
	@Override
	public final zzepk zza() {
		return (zzepk)((zzhky)converters).zzb();
	}
}
