/*
 * Launches an activity-result request through a shared ResultRegistry. It looks up the request
 * code stored under this launcher's key, adds the key to the registry's pending list, and hands
 * the code, contract and input to the registry's launch. Both switch branches take the same steps;
 * only case 0 casts the contract to ResultContract first. If no code exists for the key, the call
 * fails with an error that names the contract and input. release removes the key from the
 * registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ResultLauncher {
    public final int classId;
    public final ResultRegistry registry;
    public final String key;
    public final TimestampUtil contract;

    public ActivityLauncher(ResultRegistry activityResultRegistry, String key, TimestampUtil timestampUtil, int i) {
        super();
        this.classId = i;
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = timestampUtil;
    }

    @Override
    public final void dispatch(Object input) {
        int i = this.classId;
        TimestampUtil launchContract = this.contract;
        String launchKey = this.key;
        ResultRegistry activityResultRegistry = this.registry;
        switch (i) {
            case 0:
                // keyToCode and pendingKeys belong to the registry, so every launcher with the
                // same registry reads and changes the same collections.
                LinkedHashMap keyToCode = activityResultRegistry.keyToCode;
                ArrayList pendingKeys = activityResultRegistry.pendingKeys;
                Object code = keyToCode.get(launchKey);
                ResultContract resultContract = (ResultContract) launchContract;
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    // The key is marked pending before launch. If launch throws, the catch block
                    // removes the key again and rethrows the exception, so a failed launch does
                    // not leave the key marked as pending.
                    pendingKeys.add(launchKey);
                    try {
                        activityResultRegistry.launch(intValue, resultContract, input);
                        return;
                    } catch (Exception e) {
                        pendingKeys.remove(launchKey);
                        throw e;
                    }
                }
                // This is reached only when keyToCode has no entry for the key. The helper builds
                // its message from the contract and input between the fixed text pieces.
                IconErrors.throwUnregisteredLauncher(resultContract, "Attempting to launch an unregistered ActivityResultLauncher with contract ", " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            default:
                ArrayList otherPendingKeys = activityResultRegistry.pendingKeys;
                Object otherCode = activityResultRegistry.keyToCode.get(launchKey);
                if (otherCode != null) {
                    int otherIntValue = ((Number) otherCode).intValue();
                    otherPendingKeys.add(launchKey);
                    try {
                        activityResultRegistry.launch(otherIntValue, launchContract, input);
                        return;
                    } catch (Exception e2) {
                        otherPendingKeys.remove(launchKey);
                        throw e2;
                    }
                }
                IconErrors.throwUnregisteredLauncher(launchContract, "Attempting to launch an unregistered ActivityResultLauncher with contract ", " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }

    @Override
    public void release() {
        // This drops the registration for this key. After this, dispatch can no longer find a code
        // for the key unless it is registered again.
        this.registry.unregister(this.key);
    }
}
