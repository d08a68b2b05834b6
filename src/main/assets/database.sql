-- Content of the Garrerex database, run once when the database file is created.
-- One statement per line; each ends with a semicolon.

-- Units, listed by order.
INSERT INTO UnitEntity (id, name, `order`, description) VALUES ('unit1', 'Animals', 1, 'Pets and farm animals');
INSERT INTO UnitEntity (id, name, `order`, description) VALUES ('unit2', 'Food', 2, 'Fruit to eat every day');
INSERT INTO UnitEntity (id, name, `order`, description) VALUES ('unit3', 'Home', 3, 'Things in the house');

-- Categories: icon is an asset picture, iconUrl the same picture for Picasso (learn screen title).
INSERT INTO CategoryEntity (id, name, icon, iconUrl, color, unitId) VALUES ('pets', 'Pets', 'images/icon_pets.png', 'file:///android_asset/images/icon_pets.png', '#E57373', 'unit1');
INSERT INTO CategoryEntity (id, name, icon, iconUrl, color, unitId) VALUES ('farm', 'Farm', 'images/icon_farm.png', 'file:///android_asset/images/icon_farm.png', '#66BB6A', 'unit1');
INSERT INTO CategoryEntity (id, name, icon, iconUrl, color, unitId) VALUES ('fruit', 'Fruit', 'images/icon_fruit.png', 'file:///android_asset/images/icon_fruit.png', '#FFA726', 'unit2');
INSERT INTO CategoryEntity (id, name, icon, iconUrl, color, unitId) VALUES ('furniture', 'Furniture', 'images/icon_furniture.png', 'file:///android_asset/images/icon_furniture.png', '#42A5F5', 'unit3');

-- pets: items
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('pets_cat', 'cat', 'A small animal with soft fur that says meow.', 'images/cat.png', 'sounds/cat.wav', NULL, 'The cat sleeps on the sofa.', 'pets');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('pets_dog', 'dog', 'An animal that barks and likes to play.', 'images/dog.png', 'sounds/dog.wav', NULL, 'My dog runs in the park.', 'pets');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('pets_fish', 'fish', 'An animal that lives and swims in water.', 'images/fish.png', 'sounds/fish.wav', NULL, 'The fish swims in its bowl.', 'pets');
-- pets: questions and their options
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q1', 'Write the name of the pet that barks.', 'write', 'dog', 'pets_dog');
INSERT INTO OptionEntity (option, questionId) VALUES ('dog', 'pets_q1');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q2', 'Complete the sentence: My ___ ___ in its bowl.', 'fill', 'fish swims', 'pets_fish');
INSERT INTO OptionEntity (option, questionId) VALUES ('cat', 'pets_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('sleeps', 'pets_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('dog', 'pets_q2');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q3', 'The cat says meow.', 'trueFalse', 'cat', 'pets_cat');
INSERT INTO OptionEntity (option, questionId) VALUES ('cat', 'pets_q3');
INSERT INTO OptionEntity (option, questionId) VALUES ('fish', 'pets_q3');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q4', 'images/dog.png', 'image', 'dog', 'pets_dog');
INSERT INTO OptionEntity (option, questionId) VALUES ('dog', 'pets_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('cat', 'pets_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('fish', 'pets_q4');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q5', 'Which picture shows the fish?', 'imageSelect', 'images/fish.png', 'pets_fish');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/cat.png', 'pets_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/dog.png', 'pets_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/fish.png', 'pets_q5');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('pets_q6', 'Which pet says meow?', 'select', 'cat', 'pets_cat');
INSERT INTO OptionEntity (option, questionId) VALUES ('cat', 'pets_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('dog', 'pets_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('fish', 'pets_q6');

-- farm: items
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('farm_cow', 'cow', 'A big farm animal that gives milk.', 'images/cow.png', 'sounds/cow.wav', NULL, 'The cow eats grass.', 'farm');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('farm_horse', 'horse', 'A large animal that people ride.', 'images/horse.png', 'sounds/horse.wav', NULL, 'She rides a horse on the farm.', 'farm');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('farm_hen', 'hen', 'A farm bird that lays eggs.', 'images/hen.png', 'sounds/hen.wav', NULL, 'The hen lays an egg every day.', 'farm');
-- farm: questions and their options
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q1', 'Write the name of the farm animal that gives milk.', 'write', 'cow', 'farm_cow');
INSERT INTO OptionEntity (option, questionId) VALUES ('cow', 'farm_q1');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q2', 'Complete the sentence: The ___ lays an ___.', 'fill', 'hen egg', 'farm_hen');
INSERT INTO OptionEntity (option, questionId) VALUES ('cow', 'farm_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('apple', 'farm_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('horse', 'farm_q2');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q3', 'People ride a horse.', 'trueFalse', 'horse', 'farm_horse');
INSERT INTO OptionEntity (option, questionId) VALUES ('horse', 'farm_q3');
INSERT INTO OptionEntity (option, questionId) VALUES ('hen', 'farm_q3');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q4', 'images/hen.png', 'image', 'hen', 'farm_hen');
INSERT INTO OptionEntity (option, questionId) VALUES ('hen', 'farm_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('cow', 'farm_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('horse', 'farm_q4');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q5', 'Which picture shows the cow?', 'imageSelect', 'images/cow.png', 'farm_cow');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/cow.png', 'farm_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/horse.png', 'farm_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/hen.png', 'farm_q5');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('farm_q6', 'Which animal do people ride?', 'select', 'horse', 'farm_horse');
INSERT INTO OptionEntity (option, questionId) VALUES ('cow', 'farm_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('horse', 'farm_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('hen', 'farm_q6');

-- fruit: items
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('fruit_apple', 'apple', 'A round fruit, red or green, that grows on trees.', 'images/apple.png', 'sounds/apple.wav', NULL, 'I eat an apple for lunch.', 'fruit');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('fruit_banana', 'banana', 'A long yellow fruit with a soft inside.', 'images/banana.png', 'sounds/banana.wav', NULL, 'Monkeys like to eat a banana.', 'fruit');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('fruit_grape', 'grape', 'A small round fruit that grows in bunches.', 'images/grape.png', 'sounds/grape.wav', NULL, 'This grape is sweet.', 'fruit');
-- fruit: questions and their options
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q1', 'Write the name of the long yellow fruit.', 'write', 'banana', 'fruit_banana');
INSERT INTO OptionEntity (option, questionId) VALUES ('banana', 'fruit_q1');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q2', 'Complete the sentence: I eat an ___ for ___.', 'fill', 'apple lunch', 'fruit_apple');
INSERT INTO OptionEntity (option, questionId) VALUES ('grape', 'fruit_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('banana', 'fruit_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('bed', 'fruit_q2');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q3', 'A grape grows in bunches.', 'trueFalse', 'grape', 'fruit_grape');
INSERT INTO OptionEntity (option, questionId) VALUES ('grape', 'fruit_q3');
INSERT INTO OptionEntity (option, questionId) VALUES ('banana', 'fruit_q3');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q4', 'images/apple.png', 'image', 'apple', 'fruit_apple');
INSERT INTO OptionEntity (option, questionId) VALUES ('apple', 'fruit_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('banana', 'fruit_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('grape', 'fruit_q4');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q5', 'Which picture shows the grape?', 'imageSelect', 'images/grape.png', 'fruit_grape');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/apple.png', 'fruit_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/banana.png', 'fruit_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/grape.png', 'fruit_q5');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('fruit_q6', 'Which fruit is long and yellow?', 'select', 'banana', 'fruit_banana');
INSERT INTO OptionEntity (option, questionId) VALUES ('apple', 'fruit_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('banana', 'fruit_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('grape', 'fruit_q6');

-- furniture: items
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('furniture_chair', 'chair', 'A seat for one person, with a back.', 'images/chair.png', 'sounds/chair.wav', NULL, 'Please sit on the chair.', 'furniture');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('furniture_table', 'table', 'Furniture with a flat top on legs.', 'images/table.png', 'sounds/table.wav', NULL, 'We eat dinner at the table.', 'furniture');
INSERT INTO ItemEntity (id, name, definition, image, audio, imageUrl, sentence, categoryId) VALUES ('furniture_bed', 'bed', 'Furniture that you sleep on.', 'images/bed.png', 'sounds/bed.wav', NULL, 'I go to bed at nine.', 'furniture');
-- furniture: questions and their options
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q1', 'Write the name of the furniture you sleep on.', 'write', 'bed', 'furniture_bed');
INSERT INTO OptionEntity (option, questionId) VALUES ('bed', 'furniture_q1');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q2', 'Complete the sentence: Please ___ on the ___.', 'fill', 'sit chair', 'furniture_chair');
INSERT INTO OptionEntity (option, questionId) VALUES ('table', 'furniture_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('eat', 'furniture_q2');
INSERT INTO OptionEntity (option, questionId) VALUES ('bed', 'furniture_q2');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q3', 'We eat dinner at the table.', 'trueFalse', 'table', 'furniture_table');
INSERT INTO OptionEntity (option, questionId) VALUES ('table', 'furniture_q3');
INSERT INTO OptionEntity (option, questionId) VALUES ('chair', 'furniture_q3');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q4', 'images/chair.png', 'image', 'chair', 'furniture_chair');
INSERT INTO OptionEntity (option, questionId) VALUES ('chair', 'furniture_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('table', 'furniture_q4');
INSERT INTO OptionEntity (option, questionId) VALUES ('bed', 'furniture_q4');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q5', 'Which picture shows the bed?', 'imageSelect', 'images/bed.png', 'furniture_bed');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/chair.png', 'furniture_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/table.png', 'furniture_q5');
INSERT INTO OptionEntity (option, questionId) VALUES ('images/bed.png', 'furniture_q5');
INSERT INTO QuestionEntity (id, description, type, answer, itemId) VALUES ('furniture_q6', 'Which furniture has a flat top on legs?', 'select', 'table', 'furniture_table');
INSERT INTO OptionEntity (option, questionId) VALUES ('chair', 'furniture_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('table', 'furniture_q6');
INSERT INTO OptionEntity (option, questionId) VALUES ('bed', 'furniture_q6');
