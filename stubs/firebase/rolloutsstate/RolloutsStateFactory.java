// Stands in for Firebase Remote Config's RolloutsStateFactory: the rollouts a container is part of.
package rolloutsstate;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import configcache.ConfigContainer;

public class RolloutsStateFactory {
    public Set<String> getActiveRolloutsState(ConfigContainer container) throws FirebaseRemoteConfigException {
        return new LinkedHashSet<>(container.rolloutIds);
    }
}
