/*
 * Coroutine body that navigates along the action id held in destinationId, but only when the
 * NavController found under nav_host_message_composition can resolve that action from its current
 * destination. The action's target must also exist in the enclosing graph. Any missing link makes
 * it return Unit without navigating: no activity, no current destination, no such action, a zero
 * target, no graph or an unknown target. create builds a fresh instance for each start, and invoke
 * runs invokeSuspend on it once.
 */
package quarino;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment$navigate$1", f="QuariNoBodyFragment.kt", l={}, m="invokeSuspend")
public final class QuariNoBodyNavigateCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final QuariNoBodyFragment fragment;
  public final int destinationId;
  
  public QuariNoBodyNavigateCoroutine(QuariNoBodyFragment fragment, int destinationId, Continuation completion)
  {
    super(2, completion);
    this.fragment = fragment;
    this.destinationId = destinationId;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    QuariNoBodyNavigateCoroutine navigationCoroutine = new QuariNoBodyNavigateCoroutine(fragment, destinationId, completion);
    return (Continuation)navigationCoroutine;
  }
  
  @Override
  public final Object invoke(Object value, Object completion)
  {
    return ((QuariNoBodyNavigateCoroutine)(Continuation)create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    // Rethrows if the coroutine was resumed with a failure, before any navigation work.
    ResultKt.throwOnFailure(result);
    FragmentActivity activity = fragment.getActivity();NavController navController = activity != null ? ActivityKt.findNavController(activity, R.id.nav_host_message_composition) : null;
    NavDestination currentDestination;
    if (navController != null) {
      currentDestination = navController.getCurrentDestination();
    } else {
      currentDestination = null;
    }
    if (currentDestination != null)
    {
      NavAction action = currentDestination.getAction(destinationId);
      if (action != null)
      {
        int targetId = action.getDestinationId();
        NavGraph graph;
        // A destination that is itself a graph searches its own nodes; any other destination
        // searches its parent graph.
        if ((currentDestination instanceof NavGraph)) {
          graph = (NavGraph)currentDestination;
        } else {
          graph = currentDestination.getParent();
        }
        // navigate only when the action's target can be found from the current graph
        if ((targetId != 0) && (graph != null) && (graph.findNode(targetId, true) != null)) {
          // navigate is given the action id, not targetId, so the controller resolves the action
          // again and applies its options.
          navController.navigate(destinationId, null);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
