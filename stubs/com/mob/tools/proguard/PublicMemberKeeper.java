// Stand-in for MobSDK's PublicMemberKeeper: a marker interface that keeps public members from shrinking.
package com.mob.tools.proguard;

public interface PublicMemberKeeper {
}
