// Stand-in: Stripe's CollectBankAccountContract.Result, the extra the bank-account activity finishes with.
package zf;

public final class f_2 implements java.io.Serializable {
    public final transient m_2 a;

    public f_2(m_2 result) {
        this.a = result;
    }
}
