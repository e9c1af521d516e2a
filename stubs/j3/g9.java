// Stand-in for the AdMob SDK's mediation adapter wrapper: no ad network is reachable here.
package j3;

public class g9 {
}
