/* Stand-in for the build-tool name of androidx's Navigation: hands on to it. */
package a.a.b.a;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class a_2 {
    public static NavController F(View view) {
        return Navigation.findNavController(view);
    }
}
