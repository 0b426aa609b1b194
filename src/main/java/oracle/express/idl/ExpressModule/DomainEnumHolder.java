/*
 * Mutable box whose public field holds a single DomainEnum, null unless one is given to the
 * constructor.
 */
package oracle.express.idl.ExpressModule;

public final class DomainEnumHolder{
    public DomainEnum value;
    public DomainEnumHolder (){}
    public DomainEnumHolder (final DomainEnum initial) { value = initial;
}
}
