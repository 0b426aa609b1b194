// Stand-in for the server's OLAP catalog (tests and examples only): see below.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the database's OLAP catalog: reads the model file (see model.xml) with the JDK's DOM
 * and answers property bags, members and cell values from it.
 */
final class Model
{
  /**
   * Properties holding one text; every other property lists object ids or data type ids.
   */
  private static final List _TEXT = List.of("Class", "Name", "Description", "ShortDescription",
    "PluralDescription", "ShortPluralDescription", "ValueFormat", "DefaultFormat");

  final String _id;
  final String _server;
  final String _version;
  private final Map _objects = new LinkedHashMap();
  private final Map _members = new HashMap();

  Model(String resource) throws Exception
  {
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(Model.class.getResourceAsStream(resource)).getDocumentElement();
    _id = root.getAttribute("id");
    _server = root.getAttribute("server");
    _version = root.getAttribute("version");
    NodeList objects = root.getElementsByTagName("object");
    for (int i = 0; i < objects.getLength(); i++)
    {
      Element object = (Element)objects.item(i);
      _objects.put(object.getAttribute("id"), object);
    }
    NodeList members = root.getElementsByTagName("member");
    for (int i = 0; i < members.getLength(); i++)
      _members.put(((Element)members.item(i)).getAttribute("id"), members.item(i));
  }

  /**
   * The property bag of an object: one property for each capitalised attribute, or notFound.
   */
  final MetadataPropertyBagUnion bag(String id)
  {
    MetadataPropertyBagUnion bag = new MetadataPropertyBagUnion();
    Element object = (Element)_objects.get(id);
    if (object == null)
    {
      bag.notFound(true);
      return bag;
    }
    List properties = new ArrayList();
    NamedNodeMap attributes = object.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      String name = attributes.item(i).getNodeName();
      String value = attributes.item(i).getNodeValue();
      if (!Character.isUpperCase(name.charAt(0)))
        continue;
      MetadataPropertyValuesUnion values = new MetadataPropertyValuesUnion();
      if (_TEXT.contains(name))
      {
        DataSequenceUnion literals = new DataSequenceUnion();
        literals.wstringValues(new String[] {value});
        values.literals(literals);
      }
      else if (value.startsWith("DataType!"))
        values.fundamentalMetadataObjects(_split(value));
      else
        values.mdmObjects(_split(value));
      properties.add(new MetadataPropertyStruct("Mdm." + name, values));
    }
    bag.properties((MetadataPropertyStruct[])properties.toArray(new MetadataPropertyStruct[0]));
    return bag;
  }

  private static String[] _split(String value)
  {
    return value.isEmpty() ? new String[0] : value.split(" ");
  }

  final boolean has(String id)
  {
    return _objects.containsKey(id);
  }

  final String type(String id)
  {
    return ((Element)_objects.get(id)).getAttribute("Type");
  }

  final String[] inputs(String id)
  {
    return _split(((Element)_objects.get(id)).getAttribute("Inputs"));
  }

  /**
   * The members of a dimension, hierarchy (parents before children) or level; null for a measure or
   * attribute.
   */
  final List members(String id)
  {
    Element object = (Element)_objects.get(id);
    if (object.hasAttribute("DefaultHierarchy"))
      return members(object.getAttribute("DefaultHierarchy"));
    boolean level = object.getAttribute("Class").equals("Level");
    NodeList nodes = level ? ((Element)_objects.get(type(id))).getElementsByTagName("member")
      : object.getElementsByTagName("member");
    if (nodes.getLength() == 0)
      return null;
    List members = new ArrayList();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element member = (Element)nodes.item(i);
      if (!level || member.getAttribute("level").equals(id))
        members.add(member.getAttribute("id"));
    }
    return members;
  }

  /**
   * The value of an attribute or measure at the given members (in the order of its inputs), or
   * null (NA).
   */
  final Object value(String id, Object[] at)
  {
    Element object = (Element)_objects.get(id);
    Element member = (Element)_members.get(at[0]);
    String computed = object.getAttribute("values");
    if (computed.equals("parent"))
      return member != null && member.getParentNode().getNodeName().equals("member")
        ? ((Element)member.getParentNode()).getAttribute("id") : null;
    if (computed.equals("level"))
      return member == null ? null : member.getAttribute("level");
    String tag = object.getAttribute("Class").equals("Measure") ? "row" : "value";
    NodeList cells = object.getElementsByTagName(tag);
    for (int i = 0; i < cells.getLength(); i++)
    {
      Element cell = (Element)cells.item(i);
      if (cell.getAttribute("of").equals(at[0]))
        return tag.equals("value") ? cell.getTextContent() : _cell(cell.getTextContent().trim().split("\\s+"),
          members(inputs(id)[1]), (String)at[1]);
    }
    return null;
  }

  /**
   * A leaf's value from the row; a parent's is the sum of its children's, NA when all are NA.
   */
  private Double _cell(String[] row, List members, String at)
  {
    Element member = (Element)_members.get(at);
    if (member == null)
      return null;
    NodeList children = member.getElementsByTagName("member");
    if (children.getLength() == 0)
    {
      int leaf = 0;
      for (int i = 0; i < members.indexOf(at); i++)
        if (((Element)_members.get(members.get(i))).getElementsByTagName("member").getLength() == 0)
          leaf++;
      return leaf >= row.length || row[leaf].equals("NA") ? null : Double.valueOf(row[leaf]);
    }
    Double sum = null;
    for (int i = 0; i < children.getLength(); i++)
    {
      Element child = (Element)children.item(i);
      Double value = child.getParentNode() == member ? _cell(row, members, child.getAttribute("id")) : null;
      if (value != null)
        sum = Double.valueOf((sum == null ? 0 : sum.doubleValue()) + value.doubleValue());
    }
    return sum;
  }
}
