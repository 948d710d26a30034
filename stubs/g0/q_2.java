// Stand-in: the flow collector whose emit EmitContinuation resumes (a suspend emit over the files' continuations).
package g0;

public interface q_2 {
    Object emit(Object value, nj.f_2 continuation);
}
