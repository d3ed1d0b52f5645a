package parcel.creators;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import checks.ProgressListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.maps.g;
import com.google.android.gms.internal.maps.h;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.zzad;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.realsil.sdk.core.bluetooth.connection.DeviceConfigInfo;
import com.sxr.sdk.ble.keepfit.aidl.ContactInfo;
import com.sxr.sdk.ble.keepfit.aidl.ContactInfoItem;
import com.sxr.sdk.ble.keepfit.aidl.ECardInfo;
import com.sxr.sdk.ble.keepfit.aidl.ECardInfoItem;
import com.sxr.sdk.ble.keepfit.aidl.UserProfile;

import java.util.ArrayList;
import java.util.List;

import parcels.DeviceConfig;
import receiver.ResultReceiverInterface;
import receiver.ResultReceiverProxy;
import receiver.ResultReceiverStub;
import util.ByteFlags;

// Parcelable creator for several types; the type is selected by kind.
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new PolygonOptions[size];
            case 1: return new BitmapTeleporter[size];
            case 2: return new MediaDescriptionCompat[size];
            case 3: return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 4: return new ClientIdentity[size];
            case 5: return new zav[size];
            case 6: return new BinderWrapper[size];
            case 7: return new android.support.v4.os.ResultReceiver[size];
            case 8: return new zzee[size];
            case 9: return new zzem[size];
            case 10: return new zzl[size];
            case 11: return new DeviceConfigInfo[size];
            case 12: return new ContactInfo[size];
            case 13: return new ECardInfo[size];
            case 14: return new UserProfile[size];
            case 15: return new zzad[size];
            case 16: return new LocationSettingsResult[size];
            case 17: return new SleepSegmentEvent[size];
            case 18: return new ActivityRecognitionResult[size];
            case 19: return new ActivityTransitionResult[size];
            case 20: return new DeviceOrientationRequest[size];
            case 21: return new StreetViewPanoramaOptions[size];
            case 22: return new ModuleInstallStatusUpdate[size];
            case 23: return new StreetViewSource[size];
            case 24: return new TileOverlayOptions[size];
            case 25: return new FeatureLayerOptions[size];
            case 26: return new LatLng[size];
            case 27: return new PointOfInterest[size];
            case 28: return new StreetViewPanoramaLink[size];
            default: return new FavaDiagnosticsEntity[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int parse;
        int header;
        switch (kind) {
            case 0: {
                header = DeviceConfig.readHeader(in);
                List<LatLng> points = null;
                List<PatternItem> strokePattern = null;
                List<List<LatLng>> holes = new ArrayList<>();
                float strokeWidth = 0.0f;
                int strokeColor = 0, fillColor = 0;
                int next;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int strokeJointType = 0;
                while (in.dataPosition() < header) {
                    next = in.readInt();
                    switch ((char) next) {
                        case '\u0002':
                            points = DeviceConfig.readTypedList(in, next, LatLng.CREATOR);
                            continue;
                        case '\u0003':
                            DeviceConfig.readList(in, next, holes, TypedParcelCreator.class.getClassLoader());
                            continue;
                        case '\u0004':
                            strokeWidth = DeviceConfig.readFloat(in, next);
                            continue;
                        case '\u0005':
                            strokeColor = DeviceConfig.readInt(in, next);
                            continue;
                        case '\u0006':
                            fillColor = DeviceConfig.readInt(in, next);
                            continue;
                        case '\u0007':
                            zIndex = DeviceConfig.readFloat(in, next);
                            continue;
                        case '\b':
                            visible = DeviceConfig.readBoolean(in, next);
                            continue;
                        case '\t':
                            geodesic = DeviceConfig.readBoolean(in, next);
                            continue;
                        case '\n':
                            clickable = DeviceConfig.readBoolean(in, next);
                            continue;
                        case '\u000b':
                            strokeJointType = DeviceConfig.readInt(in, next);
                            continue;
                        case '\f':
                            strokePattern = DeviceConfig.readTypedList(in, next, PatternItem.CREATOR);
                            continue;
                        default:
                            DeviceConfig.skipUnknown(in, next);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
            }
            case 1: {
                header = DeviceConfig.readHeader(in);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int next2, type = 0;
                char field;
                while (in.dataPosition() < header) {
                    next2 = in.readInt();
                    field = (char) next2;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                DeviceConfig.skipUnknown(in, next2);
                                continue;
                            }
                            type = DeviceConfig.readInt(in, next2);
                            continue;
                        }
                        else {
                            parcelFileDescriptor = (ParcelFileDescriptor)DeviceConfig.readParcelable(in, next2, ParcelFileDescriptor.CREATOR);
                        }
                    }
                    else {
                        versionCode = DeviceConfig.readInt(in, next2);
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
            }
            case 2:
                return MediaDescriptionCompat.b(MediaDescription.CREATOR.createFromParcel(in));
            case 3: {
                final MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(in);
                return resultReceiverWrapper;
            }
            case 4: {
                header = DeviceConfig.readHeader(in);
                String packageName = null;
                int uid = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 2:
                            packageName = DeviceConfig.readString(in, parse);
                            continue;
                        case 1:
                            uid = DeviceConfig.readInt(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new ClientIdentity(uid, packageName);
            }
            case 5: {
                header = DeviceConfig.readHeader(in);
                int versionCode = 0;
                boolean saveDefaultAccount = false;
                boolean isFromCrossClientAuth = false;
                IBinder accountAccessor = null;
                ConnectionResult connectionResult = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 5:
                            isFromCrossClientAuth = DeviceConfig.readBoolean(in, parse);
                            continue;
                        case 4:
                            saveDefaultAccount = DeviceConfig.readBoolean(in, parse);
                            continue;
                        case 3:
                            connectionResult = (ConnectionResult)DeviceConfig.readParcelable(in, parse, ConnectionResult.CREATOR);
                            continue;
                        case 2:
                            accountAccessor = DeviceConfig.readStrongBinder(in, parse);
                            continue;
                        case 1:
                            versionCode = DeviceConfig.readInt(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new zav(versionCode, accountAccessor, connectionResult, saveDefaultAccount, isFromCrossClientAuth);
            }
            case 6:
                return new BinderWrapper(in);
            case 7: {
                final android.support.v4.os.ResultReceiver resultReceiver = new android.support.v4.os.ResultReceiver();
                final IBinder binder = in.readStrongBinder();
                int transactionCode = ResultReceiverStub.TRANSACTION_CODE;
                final ResultReceiverInterface receiverInterface;
                if (binder == null) {
                    receiverInterface = null;
                }
                else {
                    final IInterface queryLocalInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface)queryLocalInterface;
                    }
                    else {
                        final ResultReceiverProxy proxy = new ResultReceiverProxy();
                        proxy.remote = binder;
                        receiverInterface = proxy;
                    }
                }
                resultReceiver.a = receiverInterface;
                return resultReceiver;
            }
            case 8: {
                header = DeviceConfig.readHeader(in);
                PendingIntent pendingIntent = null;
                IBinder binder = null;
                IBinder otherBinder = null;
                String tag = null;
                int operation = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 6:
                            tag = DeviceConfig.readString(in, parse);
                            continue;
                        case 4:
                            pendingIntent = (PendingIntent)DeviceConfig.readParcelable(in, parse, PendingIntent.CREATOR);
                            continue;
                        case 3:
                            otherBinder = DeviceConfig.readStrongBinder(in, parse);
                            continue;
                        case 2:
                            binder = DeviceConfig.readStrongBinder(in, parse);
                            continue;
                        case 1:
                            operation = DeviceConfig.readInt(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new zzee(operation, binder, otherBinder, pendingIntent, tag);
            }
            case 9: {
                header = DeviceConfig.readHeader(in);
                PendingIntent pendingIntent = null;
                String tag = "";
                ArrayList ids = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 3:
                            tag = DeviceConfig.readString(in, parse);
                            continue;
                        case 2:
                            pendingIntent = (PendingIntent)DeviceConfig.readParcelable(in, parse, PendingIntent.CREATOR);
                            continue;
                        case 1:
                            ids = DeviceConfig.readIntList(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new zzem(ids, pendingIntent, tag);
            }
            case 10: {
                header = DeviceConfig.readHeader(in);
                Status status = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    if ((char)parse != '\u0001') {
                        DeviceConfig.skipUnknown(in, parse);
                    }
                    else {
                        status = (Status)DeviceConfig.readParcelable(in, parse, Status.CREATOR);
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new zzl(status);
            }
            case 11: {
                final DeviceConfigInfo deviceConfigInfo = new DeviceConfigInfo();
                deviceConfigInfo.a = 0;
                deviceConfigInfo.b = 0;
                deviceConfigInfo.a = in.readInt();
                deviceConfigInfo.b = in.readInt();
                deviceConfigInfo.c = in.readInt();
                return deviceConfigInfo;
            }
            case 12: {
                final ContactInfo contactInfo = new ContactInfo();
                contactInfo.a = in.readArrayList(ContactInfoItem.class.getClassLoader());
                return contactInfo;
            }
            case 13: {
                final ECardInfo eCardInfo = new ECardInfo();
                eCardInfo.a = in.readArrayList(ECardInfoItem.class.getClassLoader());
                return eCardInfo;
            }
            case 14: {
                final UserProfile userProfile = new UserProfile();
                userProfile.a = 0;
                userProfile.b = 0;
                userProfile.c = 0;
                userProfile.d = 0;
                userProfile.e = 0;
                userProfile.f = 0;
                userProfile.g = 0;
                userProfile.a = in.readInt();
                userProfile.b = in.readInt();
                userProfile.c = in.readInt();
                userProfile.d = in.readInt();
                userProfile.e = in.readInt();
                userProfile.f = in.readInt();
                userProfile.g = in.readInt();
                return userProfile;
            }
            case 15: {
                header = DeviceConfig.readHeader(in);
                boolean flag = false;
                zze embedded = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 2:
                            embedded = (zze)DeviceConfig.readParcelable(in, parse, zze.CREATOR);
                            continue;
                        case 1:
                            flag = DeviceConfig.readBoolean(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new zzad(flag, embedded);
            }
            case 16: {
                header = DeviceConfig.readHeader(in);
                LocationSettingsStates locationSettingsStates = null;
                Status status = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 2:
                            locationSettingsStates = (LocationSettingsStates)DeviceConfig.readParcelable(in, parse, LocationSettingsStates.CREATOR);
                            continue;
                        case 1:
                            status = (Status)DeviceConfig.readParcelable(in, parse, Status.CREATOR);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 17: {
                header = DeviceConfig.readHeader(in);
                int status = 0;
                long startMillis = 0L;
                long endMillis = 0L;
                int missingMinutes = 0;
                int confidence = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 5:
                            confidence = DeviceConfig.readInt(in, parse);
                            continue;
                        case 4:
                            missingMinutes = DeviceConfig.readInt(in, parse);
                            continue;
                        case 3:
                            status = DeviceConfig.readInt(in, parse);
                            continue;
                        case 2:
                            endMillis = DeviceConfig.readLong(in, parse);
                            continue;
                        case 1:
                            startMillis = DeviceConfig.readLong(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new SleepSegmentEvent(status, startMillis, endMillis, missingMinutes, confidence);
            }
            case 18: {
                header = DeviceConfig.readHeader(in);
                Bundle extras = null;
                ArrayList<DetectedActivity> activities = null;
                long timeMillis = 0L;
                long elapsedRealtimeMillis = 0L;
                int detectorInfo = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 5:
                            extras = DeviceConfig.readBundle(in, parse);
                            continue;
                        case 4:
                            detectorInfo = DeviceConfig.readInt(in, parse);
                            continue;
                        case 3:
                            elapsedRealtimeMillis = DeviceConfig.readLong(in, parse);
                            continue;
                        case 2:
                            timeMillis = DeviceConfig.readLong(in, parse);
                            continue;
                        case 1:
                            activities = DeviceConfig.readTypedList(in, parse, DetectedActivity.CREATOR);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                final ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                ProgressListener.conditionMet("Must have at least 1 detected activity", activities != null && !activities.isEmpty());
                boolean timesSet = timeMillis > 0L;
                final boolean elapsedSet = elapsedRealtimeMillis > 0L;
                if (timesSet && elapsedSet) {
                    timesSet = true;
                }
                else {
                	timesSet = false;
                }
                ProgressListener.conditionMet("Must set times", timesSet);
                activityRecognitionResult.a = activities;
                activityRecognitionResult.b = timeMillis;
                activityRecognitionResult.c = elapsedRealtimeMillis;
                activityRecognitionResult.d = detectorInfo;
                activityRecognitionResult.e_2 = extras;
                return activityRecognitionResult;
            }
            case 19: {
                header = DeviceConfig.readHeader(in);
                Bundle extras = null;
                List<ActivityTransitionEvent> events = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 2:
                            extras = DeviceConfig.readBundle(in, parse);
                            continue;
                        case 1:
                            events = DeviceConfig.readTypedList(in, parse, ActivityTransitionEvent.CREATOR);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new ActivityTransitionResult(events, extras);
            }
            case 20: {
                header = DeviceConfig.readHeader(in);
                long period = 0L;
                boolean option = false;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 6:
                            option = DeviceConfig.readBoolean(in, parse);
                            continue;
                        case 2:
                            period = DeviceConfig.readLong(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new DeviceOrientationRequest(period, option);
            }
            case 21: {
                header = DeviceConfig.readHeader(in);
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String panoramaId = null;
                LatLng latLng = null;
                Integer radius = null;
                byte useViewLifecycle = 0;
                byte userNavigation = 0;
                byte zoomGestures = 0;
                byte panningGestures = 0;
                byte streetNames = 0;
                StreetViewSource streetViewSource = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 11:
                            streetViewSource = (StreetViewSource)DeviceConfig.readParcelable(in, parse, StreetViewSource.CREATOR);
                            continue;
                        case 10:
                            useViewLifecycle = DeviceConfig.readByte(in, parse);
                            continue;
                        case 9:
                            streetNames = DeviceConfig.readByte(in, parse);
                            continue;
                        case 8:
                            panningGestures = DeviceConfig.readByte(in, parse);
                            continue;
                        case 7:
                            zoomGestures = DeviceConfig.readByte(in, parse);
                            continue;
                        case 6:
                            userNavigation = DeviceConfig.readByte(in, parse);
                            continue;
                        case 5:
                            radius = DeviceConfig.readIntegerObject(in, parse);
                            continue;
                        case 4:
                            latLng = (LatLng)DeviceConfig.readParcelable(in, parse, LatLng.CREATOR);
                            continue;
                        case 3:
                            panoramaId = DeviceConfig.readString(in, parse);
                            continue;
                        case 2:
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera)DeviceConfig.readParcelable(in, parse, StreetViewPanoramaCamera.CREATOR);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                final StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
                streetViewPanoramaOptions.e = true;
                streetViewPanoramaOptions.f = true;
                streetViewPanoramaOptions.g = true;
                streetViewPanoramaOptions.h = true;
                streetViewPanoramaOptions.j = StreetViewSource.b;
                streetViewPanoramaOptions.a = streetViewPanoramaCamera;
                streetViewPanoramaOptions.c = latLng;
                streetViewPanoramaOptions.d = radius;
                streetViewPanoramaOptions.b = panoramaId;
                streetViewPanoramaOptions.e = ByteFlags.toBoolean(userNavigation);
                streetViewPanoramaOptions.f = ByteFlags.toBoolean(zoomGestures);
                streetViewPanoramaOptions.g = ByteFlags.toBoolean(panningGestures);
                streetViewPanoramaOptions.h = ByteFlags.toBoolean(streetNames);
                streetViewPanoramaOptions.i = ByteFlags.toBoolean(useViewLifecycle);
                streetViewPanoramaOptions.j = streetViewSource;
                return streetViewPanoramaOptions;
            }
            case 22: {
                header = DeviceConfig.readHeader(in);
                int sessionId = 0;
                int installState = 0;
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int errorCode = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 5:
                            errorCode = DeviceConfig.readInt(in, parse);
                            continue;
                        case 4:
                            totalBytes = DeviceConfig.readLongObject(in, parse);
                            continue;
                        case 3:
                            bytesDownloaded = DeviceConfig.readLongObject(in, parse);
                            continue;
                        case 2:
                            installState = DeviceConfig.readInt(in, parse);
                            continue;
                        case 1:
                            sessionId = DeviceConfig.readInt(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 23: {
                header = DeviceConfig.readHeader(in);
                int sourceType = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    if ((char)parse != '\u0002') {
                        DeviceConfig.skipUnknown(in, parse);
                    }
                    else {
                        sourceType = DeviceConfig.readInt(in, parse);
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new StreetViewSource(sourceType);
            }
            case 24: {
                header = DeviceConfig.readHeader(in);
                float transparency = 0.0f;
                boolean fadeIn = true;
                boolean visible = false;
                float zIndex = 0.0f;
                IBinder tileProviderBinder = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 6:
                            transparency = DeviceConfig.readFloat(in, parse);
                            continue;
                        case 5:
                            fadeIn = DeviceConfig.readBoolean(in, parse);
                            continue;
                        case 4:
                            zIndex = DeviceConfig.readFloat(in, parse);
                            continue;
                        case 3:
                            visible = DeviceConfig.readBoolean(in, parse);
                            continue;
                        case 2:
                            tileProviderBinder = DeviceConfig.readStrongBinder(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                final TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                tileOverlayOptions.b = true;
                tileOverlayOptions.d = true;
                tileOverlayOptions.e = 0.0f;
                final int tileProviderCode = h.b;
                com.google.android.gms.internal.maps.ITileProviderDelegate tileProvider;
                if (tileProviderBinder == null) {
                    tileProvider = null;
                }
                else {
                    final IInterface queryLocalInterface2 = tileProviderBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    if (queryLocalInterface2 instanceof com.google.android.gms.internal.maps.ITileProviderDelegate) {
                        tileProvider = (com.google.android.gms.internal.maps.ITileProviderDelegate)queryLocalInterface2;
                    } else {
                        g proxy = new g(tileProviderBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 5);
                    	tileProvider = proxy;
                    }
                }
                tileOverlayOptions.a = tileProvider;
                tileOverlayOptions.b = visible;
                tileOverlayOptions.c = zIndex;
                tileOverlayOptions.d = fadeIn;
                tileOverlayOptions.e = transparency;
                return tileOverlayOptions;
            }
            case 25: {
                header = DeviceConfig.readHeader(in);
                String datasetId = null;
                String featureType = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 2:
                            datasetId = DeviceConfig.readString(in, parse);
                            continue;
                        case 1:
                            featureType = DeviceConfig.readString(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new FeatureLayerOptions(featureType, datasetId);
            }
            case 26: {
                header = DeviceConfig.readHeader(in);
                double latitude = 0.0;
                double longitude = 0.0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 3:
                            longitude = DeviceConfig.readDouble(in, parse);
                            continue;
                        case 2:
                            latitude = DeviceConfig.readDouble(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new LatLng(latitude, longitude);
            }
            case 27: {
                header = DeviceConfig.readHeader(in);
                String placeId = null;
                String name = null;
                LatLng latLng = null;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 4:
                            name = DeviceConfig.readString(in, parse);
                            continue;
                        case 3:
                            placeId = DeviceConfig.readString(in, parse);
                            continue;
                        case 2:
                            latLng = (LatLng)DeviceConfig.readParcelable(in, parse, LatLng.CREATOR);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new PointOfInterest(latLng, placeId, name);
            }
            case 28: {
                header = DeviceConfig.readHeader(in);
                String panoramaId = null;
                float bearing = 0.0f;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 3:
                            bearing = DeviceConfig.readFloat(in, parse);
                            continue;
                        case 2:
                            panoramaId = DeviceConfig.readString(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new StreetViewPanoramaLink(panoramaId, bearing);
            }
            default: {
                header = DeviceConfig.readHeader(in);
                int versionCode = 0;
                String tag = null;
                int code = 0;
                while (in.dataPosition() < header) {
                    parse = in.readInt();
                    switch ((char)parse) {
                        default:
                            DeviceConfig.skipUnknown(in, parse);
                            continue;
                        case 3:
                            code = DeviceConfig.readInt(in, parse);
                            continue;
                        case 2:
                            tag = DeviceConfig.readString(in, parse);
                            continue;
                        case 1:
                            versionCode = DeviceConfig.readInt(in, parse);
                            continue;
                    }
                }
                DeviceConfig.finishHeader(in, header);
                return new FavaDiagnosticsEntity(versionCode, tag, code);
            }
        }
    }
}
