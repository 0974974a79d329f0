// Stand-in for Play Billing's ProductDetailsResponseListener (shrunk M0.i_2).
package M0;

import java.util.ArrayList;

public interface i_2 {
    void e(f_2 billingResult, ArrayList productDetailsList);
}
