/*
 * Groups stateless callback implementations, reached through seven shared static instances. The
 * bitmap store allocates a fresh Bitmap on each request and recycles it on release, so its trim
 * and clear hooks have nothing to drop. Process profiles come from ActivityManager:
 * findSameUidProcesses keeps only processes with this app's uid and marks the one whose name
 * matches the app's own process. registerEncoders maps each report interface and its
 * implementation class to one shared encoder, so encoding finds the encoder by either type. The
 * remaining callbacks scale and round a JSON float, find the direction of the first strong
 * character, and pass a response through after a cast.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import load.BitmapStore;

import checks.Checks;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;

import encoders.EncoderRegistry;

import parser.ReaderUtils;
import parser.ValueParser;

import details.ProfileBuilder;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.g_2;

import registry.RegistryBuilder;

import report.BinaryImage;
import report.BinaryImageEncoder;
import report.BinaryImageImpl;
import report.BuildIdMapping;
import report.BuildIdMappingEncoder;
import report.BuildIdMappingImpl;
import report.CustomAttribute;
import report.CustomAttributeEncoder;
import report.CustomAttributeImpl;
import report.Device;
import report.DeviceEncoder;
import report.DeviceImpl;
import report.EncoderProfile;
import report.Event;
import report.EventApplication;
import report.EventApplicationEncoder;
import report.EventApplicationImpl;
import report.EventDevice;
import report.EventDeviceEncoder;
import report.EventDeviceImpl;
import report.EventEncoder;
import report.EventImpl;
import report.EventLog;
import report.EventLogEncoder;
import report.EventLogImpl;
import report.ExceptionInfo;
import report.ExceptionInfoEncoder;
import report.ExceptionInfoImpl;
import report.Execution;
import report.ExecutionEncoder;
import report.ExecutionImpl;
import report.ExitInfo;
import report.ExitInfoEncoder;
import report.ExitInfoImpl;
import report.FilesPayload;
import report.FilesPayloadEncoder;
import report.FilesPayloadImpl;
import report.Frame;
import report.FrameEncoder;
import report.FrameImpl;
import report.OperatingSystem;
import report.OperatingSystemEncoder;
import report.OperatingSystemImpl;
import report.Organization;
import report.OrganizationEncoder;
import report.OrganizationImpl;
import report.PayloadFile;
import report.PayloadFileEncoder;
import report.PayloadFileImpl;
import report.ProcessDetails;
import report.ProcessDetailsEncoder;
import report.Report;
import report.ReportEncoder;
import report.ReportImpl;
import report.RolloutAssignment;
import report.RolloutAssignmentEncoder;
import report.RolloutAssignmentImpl;
import report.RolloutVariant;
import report.RolloutVariantEncoder;
import report.RolloutVariantImpl;
import report.RolloutsState;
import report.RolloutsStateEncoder;
import report.RolloutsStateImpl;
import report.Session;
import report.SessionApplication;
import report.SessionApplicationEncoder;
import report.SessionApplicationImpl;
import report.SessionEncoder;
import report.SessionImpl;
import report.Signal;
import report.SignalEncoder;
import report.SignalImpl;
import report.ThreadInfo;
import report.ThreadInfoEncoder;
import report.ThreadInfoImpl;
import report.User;
import report.UserEncoder;
import report.UserImpl;

import okhttp3.i0_2;
import okhttp3.o_2;

import text.DirectionHeuristics;

import retrofit2.j_2;
import kotlin.collections.CollectionsKt;

public class SystemHelper implements BitmapStore, a2_2, ValueParser, cachekey.DigestUpdater, g_2, okhttp3.b_2, text.DirectionAlgorithm, j_2 {

    public static final int zeroK = 0;
    public static final int zeroL = 0;
    /**
     * Set in the static block rather than inline, so it is not a compile-time constant.
     */
    public static final int zeroM;
    public static final int zeroN = 0;
    
    public static final SystemHelper instanceB;
    public static final SystemHelper instanceC;
    public static final SystemHelper instanceD;
    public static final SystemHelper instanceF;
    public static final SystemHelper instanceG;
    public static final SystemHelper instanceH;
    public static final SystemHelper instanceI;

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final o_2 profileFactory;

    static {
        zeroM = 0;

        instanceB = new SystemHelper();
        instanceC = new SystemHelper();
        instanceD = new SystemHelper();
        instanceF = new SystemHelper();
        instanceG = new SystemHelper();
        instanceH = new SystemHelper();
        instanceI = new SystemHelper();

        profileFactory = new o_2(29);
    }

    /**
     * Used by the static instances; the class keeps no per-instance state.
     */
    public SystemHelper() {
    }

    /**
     * The only check is whether cameraId parses as a base-10 integer. The object is built either
     * way, and a null id also ends in the warning because parseInt throws NumberFormatException
     * for null.
     */
    public SystemHelper(String cameraId) {
        new HashMap<>();

        try {
            Integer.parseInt(cameraId);
        }
        catch(NumberFormatException e) {
            // Logs and continues; the exception is not rethrown.
            logging.Logger.warn("Camera2EncoderProfilesProvider", "Camera id is not an integer: " + cameraId + ", unable to create Camera2EncoderProfilesProvider");
        }
    }


    // Bits 2 and 4 of defaultsMask reset pid and importance to 0
    public static EncoderProfile createEncoderProfile(String processName, int pid, int importance, int defaultsMask) {
        // For example a mask of 6 zeroes both pid and importance, a mask of 2 zeroes only pid, and
        // 0 or 1 keeps both as passed.
        if((defaultsMask & 2) != 0) {
            pid = 0;
        }

        if((defaultsMask & 4) != 0) {
            importance = 0;
        }

        ProfileBuilder builder = new ProfileBuilder(16);
        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        // A profile built here is never flagged as the main process, unlike those from
        // findSameUidProcesses.
        builder.isMainProcess = false;
        return builder.build();
    }


    /**
     * Lists the running processes that share this app's uid, one profile each. An unavailable
     * ActivityManager or a null process list gives an empty result. For example, with three
     * running processes of which two have this uid, two profiles come back, and the one named like
     * the app's own process has isMainProcess true.
     */
    public static ArrayList findSameUidProcesses(Context context) {
        Checks.checkParameterNotNull(context, "context");
        int applicationUid = context.getApplicationInfo().uid;
        String myProcessName = context.getApplicationInfo().processName;
        // "activity" is the Context.ACTIVITY_SERVICE key.
        Object systemService = context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        ActivityManager activityManager;
        // instanceof is false for null, so a missing service also leads to a null manager.
        if(systemService instanceof ActivityManager) {
            activityManager = (ActivityManager)systemService;
        }
        else {
            activityManager = null;
        }

        if(activityManager != null) {
            // A null return is replaced by an empty list at the next step.
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }

        // Null entries are dropped so the uid check below never reads a field of a null element.
        ArrayList processes = CollectionsKt.filterNotNullTo((Iterable)(runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses), new ArrayList());

        ArrayList sameUidProcesses = new ArrayList();
        for(Object process : processes) {
            if(((ActivityManager.RunningAppProcessInfo)process).uid == applicationUid) {
                sameUidProcesses.add(process);
            }
        }

        // For a collection the capacity is its size; 10 is only the fallback for non-collection
        // iterables.
        ArrayList profiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for(ActivityManager.RunningAppProcessInfo info : (ArrayList<ActivityManager.RunningAppProcessInfo>)sameUidProcesses) {
            ProfileBuilder builder = new ProfileBuilder(16);
            String processName = info.processName;
            // A single process without a name aborts the whole call with this exception, rather
            // than skipping that entry.
            if(processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = info.pid;
            builder.importance = info.importance;
            // Compares against the app's own process name read at the start.
            builder.isMainProcess = Checks.areEqual(info.processName, myProcessName);
            profiles.add(builder.build());
        }

        return profiles;
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        // After recycle the bitmap's pixels are released, and the caller must not draw or read it
        // again.
        bitmap.recycle();
    }

    @Override
    public final Object b(Object responseObject) {
        // The cast throws ClassCastException for any other type; otherwise the same object is
        // returned unchanged.
        return (i0_2)responseObject;
    }

    
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        // Nothing is pooled, so each call allocates a new bitmap. Android's createBitmap throws
        // IllegalArgumentException if width or height is not positive.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public boolean d(Class objType) {
        // Reports false for every type.
        return false;
    }

    @Override
    public void updateDigest(byte[] bytes, Object objParam, MessageDigest digest) {
    }

    // Returns 0 if the first strong character is right-to-left, 1 if it is left-to-right, 2 if none is found
    @Override
    public int detectDirectionality(CharSequence str, int start) {
        // Reading begins at index 0 and continues while the index is below start, so start acts as
        // a count of characters. With start 0 nothing is read and 2 is returned, and a start
        // beyond the string length makes charAt throw once the index passes the end.
        int index = 0;
        int end = start + 0;
        int result = 2;
        // The loop stops at the first character that sets result away from 2. For "abc" with start
        // 3, 'a' is left-to-right and 1 comes back after one step.
        while(index < end && result == 2) {
            int directionality = Character.getDirectionality(str.charAt(index));
            text.DirectionHeuristic heuristic = DirectionHeuristics.defaultHeuristic;
            switch(directionality) {
                // Character.DIRECTIONALITY_LEFT_TO_RIGHT.
                case 0: {
                    result = 1;
                    break;
                }
                // Character.DIRECTIONALITY_RIGHT_TO_LEFT and the Arabic right-to-left class.
                case 1:
                case 2: {
                    result = 0;
                    break;
                }
                // Left-to-right embedding and override marks count as left-to-right.
                case 14:
                case 15: {
                    result = 1;
                    break;
                }
                // Right-to-left embedding and override marks count as right-to-left.
                case 16:
                case 17: {
                    result = 0;
                    break;
                }
                // Weak and neutral characters such as digits and spaces keep result at 2, so
                // scanning goes on.
                default: {
                    result = 2;
                    break;
                }
            }

            ++index;
        }


        return result;
    }

    @Override
    public Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Same as obtainBitmap, since no reused bitmap is ever held to hand out.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public b2_2 h(Class messageType) {
        // This implementation always throws, whatever type is passed.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader jsonReader, float scale) {
        // Math.round on a float adds 0.5 and floors, so 2.5 gives 3 and -2.5 gives -2.
        return Integer.valueOf(Math.round(ReaderUtils.readFloat(jsonReader) * scale));
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearPool() {
    }


    public void registerEncoders(EncoderRegistry registry) {

        ReportEncoder reportObj = ReportEncoder.INSTANCE;
        // The registry must be a RegistryBuilder; any other implementation makes this cast throw
        // ClassCastException.
        RegistryBuilder registryObj = (RegistryBuilder)registry;
        // Each pair below registers the interface and its implementation class with the same
        // singleton encoder, so lookup by declared type or by runtime class finds it.
        registryObj.register(Report.class, reportObj);
        registryObj.register(ReportImpl.class, reportObj);

        SessionEncoder sessionObj = SessionEncoder.INSTANCE;
        registryObj.register(Session.class, sessionObj);
        registryObj.register(SessionImpl.class, sessionObj);

        SessionApplicationEncoder sessionApplicationObj = SessionApplicationEncoder.INSTANCE;
        registryObj.register(SessionApplication.class, sessionApplicationObj);
        registryObj.register(SessionApplicationImpl.class, sessionApplicationObj);

        OrganizationEncoder organizationObj = OrganizationEncoder.INSTANCE;
        registryObj.register(Organization.class, organizationObj);
        registryObj.register(OrganizationImpl.class, organizationObj);

        UserEncoder userObj = UserEncoder.INSTANCE;
        registryObj.register(User.class, userObj);
        registryObj.register(UserImpl.class, userObj);

        OperatingSystemEncoder operatingSystemObj = OperatingSystemEncoder.INSTANCE;
        registryObj.register(OperatingSystem.class, operatingSystemObj);
        registryObj.register(OperatingSystemImpl.class, operatingSystemObj);

        DeviceEncoder deviceObj = DeviceEncoder.INSTANCE;
        registryObj.register(Device.class, deviceObj);
        registryObj.register(DeviceImpl.class, deviceObj);

        EventEncoder eventObj = EventEncoder.INSTANCE;
        registryObj.register(Event.class, eventObj);
        registryObj.register(EventImpl.class, eventObj);

        EventApplicationEncoder eventApplicationObj = EventApplicationEncoder.INSTANCE;
        registryObj.register(EventApplication.class, eventApplicationObj);
        registryObj.register(EventApplicationImpl.class, eventApplicationObj);

        ExecutionEncoder executionObj = ExecutionEncoder.INSTANCE;
        registryObj.register(Execution.class, executionObj);
        registryObj.register(ExecutionImpl.class, executionObj);

        ThreadInfoEncoder threadInfoObj = ThreadInfoEncoder.INSTANCE;
        registryObj.register(ThreadInfo.class, threadInfoObj);
        registryObj.register(ThreadInfoImpl.class, threadInfoObj);

        FrameEncoder frameObj = FrameEncoder.INSTANCE;
        registryObj.register(Frame.class, frameObj);
        registryObj.register(FrameImpl.class, frameObj);

        ExceptionInfoEncoder exceptionInfoObj = ExceptionInfoEncoder.INSTANCE;
        registryObj.register(ExceptionInfo.class, exceptionInfoObj);
        registryObj.register(ExceptionInfoImpl.class, exceptionInfoObj);

        ExitInfoEncoder exitInfoObj = ExitInfoEncoder.INSTANCE;
        registryObj.register(ExitInfo.class, exitInfoObj);
        registryObj.register(ExitInfoImpl.class, exitInfoObj);

        BuildIdMappingEncoder buildIdMappingObj = BuildIdMappingEncoder.INSTANCE;
        registryObj.register(BuildIdMapping.class, buildIdMappingObj);
        registryObj.register(BuildIdMappingImpl.class, buildIdMappingObj);

        SignalEncoder signalObj = SignalEncoder.INSTANCE;
        registryObj.register(Signal.class, signalObj);
        registryObj.register(SignalImpl.class, signalObj);

        BinaryImageEncoder binaryImageObj = BinaryImageEncoder.INSTANCE;
        registryObj.register(BinaryImage.class, binaryImageObj);
        registryObj.register(BinaryImageImpl.class, binaryImageObj);

        CustomAttributeEncoder customAttributeObj = CustomAttributeEncoder.INSTANCE;
        registryObj.register(CustomAttribute.class, customAttributeObj);
        registryObj.register(CustomAttributeImpl.class, customAttributeObj);

        ProcessDetailsEncoder processDetailsObj = ProcessDetailsEncoder.INSTANCE;
        registryObj.register(ProcessDetails.class, processDetailsObj);
        // ProcessDetails is paired with EncoderProfile, the type ProfileBuilder.build returns in
        // createEncoderProfile. Profiles built in this class are therefore encoded by
        // ProcessDetailsEncoder.
        registryObj.register(EncoderProfile.class, processDetailsObj);

        EventDeviceEncoder eventDeviceObj = EventDeviceEncoder.INSTANCE;
        registryObj.register(EventDevice.class, eventDeviceObj);
        registryObj.register(EventDeviceImpl.class, eventDeviceObj);

        EventLogEncoder eventLogObj = EventLogEncoder.INSTANCE;
        registryObj.register(EventLog.class, eventLogObj);
        registryObj.register(EventLogImpl.class, eventLogObj);

        RolloutsStateEncoder rolloutsStateObj = RolloutsStateEncoder.INSTANCE;
        registryObj.register(RolloutsState.class, rolloutsStateObj);
        registryObj.register(RolloutsStateImpl.class, rolloutsStateObj);

        RolloutAssignmentEncoder rolloutAssignmentObj = RolloutAssignmentEncoder.INSTANCE;
        registryObj.register(RolloutAssignment.class, rolloutAssignmentObj);
        registryObj.register(RolloutAssignmentImpl.class, rolloutAssignmentObj);

        RolloutVariantEncoder rolloutVariantObj = RolloutVariantEncoder.INSTANCE;
        registryObj.register(RolloutVariant.class, rolloutVariantObj);
        registryObj.register(RolloutVariantImpl.class, rolloutVariantObj);

        FilesPayloadEncoder filesPayloadObj = FilesPayloadEncoder.INSTANCE;
        registryObj.register(FilesPayload.class, filesPayloadObj);
        registryObj.register(FilesPayloadImpl.class, filesPayloadObj);

        PayloadFileEncoder payloadFileObj = PayloadFileEncoder.INSTANCE;
        registryObj.register(PayloadFile.class, payloadFileObj);
        // The last pair completes the table; nothing is returned, and the registry keeps all the
        // mappings.
        registryObj.register(PayloadFileImpl.class, payloadFileObj);
    }

}
