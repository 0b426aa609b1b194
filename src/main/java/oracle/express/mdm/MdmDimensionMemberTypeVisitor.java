/*
 * Declares one visit method for each kind of dimension member type (measure, standard and time),
 * each taking an argument and returning a result.
 */
package oracle.express.mdm;

/**
 * Visitor over the kinds of dimension member type.
 */
public interface
MdmDimensionMemberTypeVisitor
{
  Object
  visitMdmMeasureMemberType(MdmMeasureMemberType memberType,
                            Object arg);

  Object
  visitMdmStandardMemberType(MdmStandardMemberType memberType,
                             Object arg);

  Object
  visitMdmTimeMemberType(MdmTimeMemberType memberType,
                         Object arg);
}
