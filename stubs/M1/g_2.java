// Stand-in for the GMS SuccessContinuation (shrunk M1.g_2).
package M1;

public interface g_2 {
    m_2 f(Object result);
}
